package unnamed;

import java.util.List;

/**
 * List writes of the context repository, picked by kind: 0 inserts the rows (a row whose id exists
 * is left as it is), 1 deletes the rows with the given ids.
 */
public final class BatchLambda extends DbBlock {
    public final WordContextRepository owner;
    public final List items;
    public final byte kind;

    public BatchLambda(WordContextRepository owner, List items, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        switch (this.kind) {
            case 0:
                this.owner.contextInsertAdapter.insert(connection, (Iterable) this.items);
                return Unit.INSTANCE;
            case 1: {
                StringBuilder sql = new StringBuilder("DELETE FROM word_contexts WHERE id IN (");
                MathUtil.appendPlaceholders(this.items.size(), sql);
                execute(connection, sql.append(")").toString(), this.items);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BatchLambda has no body for kind " + this.kind);
        }
    }
}
