package unnamed;

/**
 * Single-row writes of the context repository, picked by kind: 10 writes a {@link ContextRow} and
 * 11 a {@link NewContextRow}, inserting the row or, when its id exists, updating it.
 */
public final class RowLambda extends DbBlock {
    public final WordContextRepository owner;
    public final Object row;
    public final byte kind;

    public RowLambda(WordContextRepository owner, Object row, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.row = row;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        switch (this.kind) {
            case 10:
                this.owner.contextUpsertAdapter.upsert(connection, this.row);
                return Unit.INSTANCE;
            case 11:
                this.owner.rowUpsertAdapter.upsert(connection, this.row);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RowLambda has no body for kind " + this.kind);
        }
    }
}
