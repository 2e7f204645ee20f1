package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the database ones; members for other callers are added beside them.
 */
public final class yf4 {
    private yf4() {
    }

    /** Reads the table's columns, foreign keys and indices as SQLite reports them. */
    public static TableInfo M(o63 connection, String tableName) {
        return TableInfo.read(connection, tableName);
    }

    /** Runs one statement that binds no values. */
    public static void o(o63 connection, String sql) {
        connection.execSQL(sql);
    }
}
