package unnamed;

/**
 * Updates (or deletes) the row of one entity by its key: createQuery gives the statement, and bind
 * fills its parameters from the entity, the key last.
 */
public abstract class EntityUpdateAdapter {
    public abstract String createQuery();

    public abstract void bind(SqliteStatement statement, Object entity);

    /** Updates the entity's row and answers how many rows changed. */
    public final int handle(SqlConnection connection, Object entity) {
        if (entity == null) {
            return 0;
        }
        SqliteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            return ((ExecStatement) statement).executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public final int handleMultiple(SqlConnection connection, Iterable entities) {
        int total = 0;
        if (entities == null) {
            return 0;
        }
        for (Object entity : entities) {
            total += handle(connection, entity);
        }
        return total;
    }
}
