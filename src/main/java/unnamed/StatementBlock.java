package unnamed;

import java.util.Collection;
import java.util.Collections;
import kotlin.coroutines.Continuation;

/**
 * One write of the topic store, run as a block on the database's connection. Kind 0 runs the
 * caller's statement with its values bound in order (RefreshTopicFeedSuspend); kind 19 deletes the
 * topic with the given id and kind 20 the topic membership with it (TopicLemmaProcessor, when it
 * merges a duplicate auto-lemma topic).
 */
public final class StatementBlock extends DbBlock {
    public final String sql;
    public final Collection values;
    public final byte kind;

    public StatementBlock(String sql, Collection values, Continuation completion, byte kind) {
        this.sql = sql;
        this.values = values;
        this.kind = kind;
    }

    public StatementBlock(String id, Continuation completion, byte kind) {
        this(kind == 19 ? "DELETE FROM topics WHERE id = ?" : "DELETE FROM topic_memberships WHERE id = ?",
                Collections.singletonList(id), completion, kind);
    }

    @Override
    protected Object run(SqlConnection connection) {
        execute(connection, sql, values);
        return kotlin.Unit.INSTANCE;
    }
}
