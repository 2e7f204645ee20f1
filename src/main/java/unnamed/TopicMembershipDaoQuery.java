/*
 * Runs one read of the topic store as a database block. The kind fixed at construction picks the
 * SQL, and run answers the rows as EntityRows.readAll maps them, topics for kind 0 and memberships
 * for kinds 1 and 4. Any other kind throws when run is called.
 */
package unnamed;

import java.util.Collections;

/**
 * Reads of the topic store, picked by kind: 0 every topic, 1 every topic membership, 4 the
 * memberships of the topic with the given id.
 */
public final class TopicMembershipDaoQuery extends DbBlock {
    public final String arg;
    public final TopicMembershipDao owner;
    public final byte kind;

    public TopicMembershipDaoQuery(TopicMembershipDao owner, kotlin.coroutines.Continuation completion, byte kind) {
        // Kinds 0 and 1 bind no value, so they are built with a null arg.
        this(null, owner, completion, kind);
    }

    public TopicMembershipDaoQuery(String arg, TopicMembershipDao owner, kotlin.coroutines.Continuation completion, byte kind) {
        this.arg = arg;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        switch (this.kind) {
            case 0:
                return EntityRows.readAll(connection, "SELECT * FROM topics", null, EntityRows.TOPICS);
            case 1:
                return EntityRows.readAll(connection, "SELECT * FROM topic_memberships", null, EntityRows.TOPIC_MEMBERSHIPS);
            case 4:
                // The arg is bound as the only placeholder value, so a kind 4 block has to be
                // built with a topic id.
                return EntityRows.readAll(connection, "SELECT * FROM topic_memberships WHERE topicId = ?",
                        Collections.singletonList(this.arg), EntityRows.TOPIC_MEMBERSHIPS);
            default:
                // For example, kind 2 or 3 reaches here and fails with its number in the message.
                throw new IllegalStateException("TopicMembershipDaoQuery has no body for kind " + this.kind);
        }
    }
}
