package unnamed;

import java.util.Collections;

/**
 * Single-row writes, picked by kind: for the topic store 1 writes a membership and 3 a topic
 * (inserting or, when the id exists, updating it); for the word-collection store 27 deletes a
 * collection (with what hangs off it through the foreign keys) and 28 a definition.
 */
public final class EntityWriteBlock extends DbBlock {
    public final Object owner;
    public final Object entity;
    public final byte kind;

    public EntityWriteBlock(Object owner, Object entity, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        switch (this.kind) {
            case 1:
                // The same adapters as the topic store's own upserts of these tables.
                new UpsertionAdapter(new AppInsertionAdapter((byte) 22), new KindUpdateAdapter((byte) 10)).upsert(connection, this.entity);
                return Unit.INSTANCE;
            case 3:
                new UpsertionAdapter(new AppInsertionAdapter((byte) 21), new KindUpdateAdapter((byte) 9)).upsert(connection, this.entity);
                return Unit.INSTANCE;
            case 27:
                execute(connection, "DELETE FROM word_collections WHERE id = ?", Collections.singletonList(((LogEntry) this.entity).id));
                return Unit.INSTANCE;
            case 28:
                execute(connection, "DELETE FROM word_definitions WHERE id = ?", Collections.singletonList(((DictionaryItem) this.entity).id));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EntityWriteBlock has no body for kind " + this.kind);
        }
    }
}
