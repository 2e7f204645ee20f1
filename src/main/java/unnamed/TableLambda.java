/*
 * Runs one table-wide statement on the given connection, picked by the kind fixed at construction:
 * 4 returns the row count of word_contexts as an int, 6 deletes all its rows and returns Unit, and
 * any other kind throws.
 */
package unnamed;

/** Table-wide work of the context repository, picked by kind: 4 counts word_contexts, 6 empties it. */
public final class TableLambda extends DbBlock {
    public final byte kind;

    public TableLambda(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        switch (this.kind) {
            case 4: {
                SqliteStatement statement = connection.prepare("SELECT COUNT(*) FROM word_contexts");
                try {
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    // Closing in finally releases the statement even when stepping or reading
                    // fails.
                    statement.close();
                }
            }
            case 6:
                execute(connection, "DELETE FROM word_contexts", null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TableLambda has no body for kind " + this.kind);
        }
    }
}
