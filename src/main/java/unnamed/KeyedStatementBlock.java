package unnamed;

import java.util.Collections;

/** Keyed deletes of the topic store, picked by kind: 23 the topic with the id, 24 the memberships of that topic. */
public final class KeyedStatementBlock extends DbBlock {
    public final String key;
    public final byte kind;

    public KeyedStatementBlock(String key, kotlin.coroutines.Continuation completion, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        switch (this.kind) {
            case 23:
                execute(connection, "DELETE FROM topics WHERE id = ?", Collections.singletonList(this.key));
                return Unit.INSTANCE;
            case 24:
                execute(connection, "DELETE FROM topic_memberships WHERE topicId = ?", Collections.singletonList(this.key));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("KeyedStatementBlock has no body for kind " + this.kind);
        }
    }
}
