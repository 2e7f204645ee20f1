package unnamed;

import java.util.List;

/** Reads of the context repository with a built IN list, picked by kind: 13 word_contexts rows by id. */
public final class QueryLambda extends DbBlock {
    public final String sql;
    public final List values;
    public final Object owner;
    public final byte kind;

    public QueryLambda(String sql, List values, Object owner, kotlin.coroutines.Continuation completion, byte kind) {
        this.sql = sql;
        this.values = values;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        if (this.kind != 13) {
            throw new IllegalStateException("QueryLambda has no body for kind " + this.kind);
        }
        return EntityRows.readAll(connection, this.sql, this.values, EntityRows.CONTEXT_ROWS);
    }
}
