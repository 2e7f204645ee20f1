package unnamed;

/**
 * Writes one sync_state row through the sync store's upsert: inserted, or updated when it exists.
 */
public final class DaoUpsertBlock extends DbBlock {
    public final RemoteStore owner;
    public final ChangeRecord record;
    public final byte kind;

    public DaoUpsertBlock(RemoteStore owner, ChangeRecord record, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.record = record;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        this.owner.getCache().upsert(connection, this.record);
        return Unit.INSTANCE;
    }
}
