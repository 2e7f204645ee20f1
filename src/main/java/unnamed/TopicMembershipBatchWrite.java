package unnamed;

import java.util.List;

/**
 * List inserts of the topic store, picked by kind: 0 topics, 1 memberships; a row whose id exists
 * is left as it is.
 */
public final class TopicMembershipBatchWrite extends DbBlock {
    public final TopicMembershipDao owner;
    public final List items;
    public final byte kind;

    public TopicMembershipBatchWrite(TopicMembershipDao owner, List items, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        switch (this.kind) {
            case 0:
                this.owner.__preparedStmtOfInsertTopics.insert(connection, (Iterable) this.items);
                return Unit.INSTANCE;
            case 1:
                this.owner.__preparedStmtOfInsertMemberships.insert(connection, (Iterable) this.items);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TopicMembershipBatchWrite has no body for kind " + this.kind);
        }
    }
}
