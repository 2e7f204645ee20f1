package unnamed;

import java.util.List;

/** Writes of the imported-packs store, picked by kind: 25 writes each pack, inserting or updating it. */
public final class TaskLambda extends DbBlock {
    public final ImportedPacksRepository owner;
    public final List items;
    public final byte kind;

    public TaskLambda(ImportedPacksRepository owner, List items, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        if (this.kind != 25) {
            throw new IllegalStateException("TaskLambda has no body for kind " + this.kind);
        }
        this.owner.importCache.upsert(connection, (Iterable) this.items);
        return Unit.INSTANCE;
    }
}
