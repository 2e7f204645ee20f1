package unnamed;

import java.time.Instant;

/** The database's type converters under the name the newer stores use (see {@link DateConverter}). */
public final class Converters {
    private Converters() {
    }

    public static Long toTimestamp(Instant instant) {
        return DateConverter.dateToTimestamp(instant);
    }

    public static Instant toInstant(Long millis) {
        return DateConverter.toInstant(millis);
    }
}
