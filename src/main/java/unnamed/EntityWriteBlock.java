package unnamed;

import java.util.Collections;

/**
 * Single-row deletes of the word-collection store, picked by kind: 27 a collection (with what
 * hangs off it through the foreign keys), 28 a definition.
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
