package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the database one; members for other callers are added beside it.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Runs one SQL statement that binds no values on the open connection. */
    public static void execute(SqlConnection connection, String sql) {
        connection.execSQL(sql);
    }
}
