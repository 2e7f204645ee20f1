package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A store block picked by kind. Built with an arity it is one of the topic store's bulk deletes
 * (25 every topic, 26 every topic membership); built with a collection and record id it is the
 * SyncStateTask of that kind.
 */
public final class DaoQueryBlock implements Function2 {
    private final kotlin.jvm.functions.Function2 body;

    public DaoQueryBlock(int arity, Continuation completion, byte kind) {
        this.body = new BulkDelete(kind);
    }

    public DaoQueryBlock(String collection, String recordId, Continuation completion, byte kind) {
        this.body = new SyncStateTask(collection, recordId, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object connection, Object continuation) {
        return this.body.invoke(connection, continuation);
    }

    private static final class BulkDelete extends DbBlock {
        private final byte kind;

        BulkDelete(byte kind) {
            this.kind = kind;
        }

        @Override
        protected Object run(SqlConnection connection) {
            switch (this.kind) {
                case 25:
                    execute(connection, "DELETE FROM topics", null);
                    return Unit.INSTANCE;
                case 26:
                    execute(connection, "DELETE FROM topic_memberships", null);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("DaoQueryBlock has no body for kind " + this.kind);
            }
        }
    }
}
