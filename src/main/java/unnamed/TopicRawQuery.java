package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Reads topic_memberships rows with a query whose text the caller built (an IN list with one
 * placeholder per value), binding the values in order (TopicLemmaProcessor's lookup of the
 * memberships of word collection phrases). Kind 0 is the only one its caller builds.
 */
public final class TopicRawQuery extends DbBlock {
    public final String sql;
    public final List<String> values;
    public final BookDao repository;
    public final byte kind;

    public TopicRawQuery(String sql, List<String> values, BookDao repository, Continuation completion, byte kind) {
        this.sql = sql;
        this.values = values;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        return EntityRows.readAll(connection, sql, values, EntityRows.TOPIC_MEMBERSHIPS);
    }
}
