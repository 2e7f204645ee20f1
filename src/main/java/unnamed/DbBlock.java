package unnamed;

/**
 * A block of database work that a store hands to the database: invoked with the connection and
 * the caller's continuation, it runs at once and answers its result. The stores' blocks never
 * suspend, so the continuation is not needed.
 */
public abstract class DbBlock implements Function2 {
    @Override
    public final Object invoke(Object connection, Object continuation) {
        return run((SqlConnection) connection);
    }

    protected abstract Object run(SqlConnection connection);

    /** Runs one statement with the given text values bound in order, for its effect. */
    protected static void execute(SqlConnection connection, String sql, Iterable values) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            int index = 1;
            if (values != null) {
                for (Object value : values) {
                    statement.bindText((String) value, index++);
                }
            }
            statement.step();
        } finally {
            statement.close();
        }
    }
}
