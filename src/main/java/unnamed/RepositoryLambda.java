package unnamed;

/**
 * Reads of the context repository, picked by kind: 0 (a one-off read) and 1 (the read behind its
 * flow) both answer every word_contexts row.
 */
public final class RepositoryLambda extends DbBlock {
    public final Object owner;
    public final byte kind;

    public RepositoryLambda(Object owner, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        if (this.kind != 0 && this.kind != 1) {
            throw new IllegalStateException("RepositoryLambda has no body for kind " + this.kind);
        }
        return EntityRows.readAll(connection, "SELECT * FROM word_contexts", null, EntityRows.CONTEXT_ROWS);
    }
}
