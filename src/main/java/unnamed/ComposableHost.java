package unnamed;

import java.time.Instant;

/** Static helpers the program reaches under this name; here, reading a column of a statement. */
public final class ComposableHost {
    private ComposableHost() {
    }

    /** The epoch-millisecond column as an Instant, or null for SQL NULL. */
    public static Instant readNullableInstant(SqliteStatement statement, int index) {
        return statement.isNull(index) ? null : Instant.ofEpochMilli(statement.getLong(index));
    }
}
