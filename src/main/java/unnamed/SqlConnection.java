package unnamed;

/**
 * One open connection to the app's SQLite database, the role of androidx.sqlite's
 * SQLiteConnection: it prepares statements and runs plain SQL. Each prepared statement must be
 * closed by its caller.
 */
public interface SqlConnection extends AutoCloseable {
    SqliteStatement prepare(String sql);

    /** Runs one statement that needs no bound values, such as DDL or a PRAGMA. */
    default void execSQL(String sql) {
        SqliteStatement statement = prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** True while a transaction is open on this connection. */
    boolean inTransaction();

    @Override
    void close();
}
