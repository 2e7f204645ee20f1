package unnamed;

/**
 * Inserts entities of one table: createQuery gives the INSERT text with one ? per column, and bind
 * fills those parameters from one entity. Adapters written against either statement name override
 * the bind that takes it.
 */
public abstract class InsertionAdapter {
    public abstract String createQuery();

    public void bind(SqliteStatement statement, Object entity) {
        bind((DatabaseStatement) statement, entity);
    }

    public void bind(DatabaseStatement statement, Object entity) {
        throw new UnsupportedOperationException("no binding for " + entity);
    }

    /** Inserts one entity; a null entity inserts nothing. */
    public final void insert(SqlConnection connection, Object entity) {
        if (entity == null) {
            return;
        }
        SqliteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Inserts every entity through one prepared statement, rebound for each. */
    public final void insert(SqlConnection connection, Iterable entities) {
        if (entities == null) {
            return;
        }
        SqliteStatement statement = connection.prepare(createQuery());
        try {
            for (Object entity : entities) {
                if (entity == null) {
                    continue;
                }
                bind(statement, entity);
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }

    /** Inserts every entity of the list, under the name the list writers call. */
    public final void execute(SqlConnection connection, Iterable entities) {
        insert(connection, entities);
    }

    /** Inserts every entity of the list, under the name the list writers call. */
    public final void write(SqlConnection connection, Iterable entities) {
        insert(connection, entities);
    }

    /** Inserts one entity and answers the new row's id, or -1 when OR IGNORE skipped it. */
    public final long insertAndReturnId(SqlConnection connection, Object entity) {
        if (entity == null) {
            return -1L;
        }
        SqliteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            return ((ExecStatement) statement).executeInsert();
        } finally {
            statement.close();
        }
    }

    // ---- a modifier's step of node emission, under the names some screens call it by ----

    /** The modifier to set on the node being composed; see NodeUtil.materialize. */
    public static ComposeModifier materialize(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    public static ComposeModifier materializeModifier(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    /** The read-only flow of a state cell (asStateFlow), as the server settings (RegionSettings) keep it. */
    public static ValueFlowAdapter asFlow(StateCell cell) {
        return new ValueFlowAdapter(cell);
    }
}
