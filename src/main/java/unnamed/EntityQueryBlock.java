package unnamed;

import java.util.Collection;

/**
 * Runs a query built for the given ids, each bound in order, and reads its rows: kind 0 as
 * word collections, kind 1 as phrases.
 */
public final class EntityQueryBlock extends DbBlock {
    public final String sql;
    public final Collection ids;
    public final WordCollectionRepository owner;
    public final byte kind;

    public EntityQueryBlock(String sql, Collection ids, WordCollectionRepository owner, kotlin.coroutines.Continuation completion, byte kind) {
        this.sql = sql;
        this.ids = ids;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        return EntityRows.readAll(connection, this.sql, this.ids,
                this.kind == 0 ? EntityRows.WORD_COLLECTIONS : EntityRows.WORD_COLLECTION_PHRASES);
    }
}
