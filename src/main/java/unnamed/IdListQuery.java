package unnamed;

import java.util.List;

/**
 * Reads of topic memberships with a built IN list (the SQL comes from the store), picked by kind:
 * 0 by phrase ids, 1 by collection ids.
 */
public final class IdListQuery extends DbBlock {
    public final String sql;
    public final List ids;
    public final Object owner;
    public final byte kind;

    public IdListQuery(String sql, List ids, Object owner, kotlin.coroutines.Continuation completion, byte kind) {
        this.sql = sql;
        this.ids = ids;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        if (this.kind != 0 && this.kind != 1) {
            throw new IllegalStateException("IdListQuery has no body for kind " + this.kind);
        }
        return EntityRows.readAll(connection, this.sql, this.ids, EntityRows.TOPIC_MEMBERSHIPS);
    }
}
