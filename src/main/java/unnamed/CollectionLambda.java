package unnamed;

/**
 * Small database adapters picked by kind. Kind 14 updates a word_contexts row from a
 * WordContextEntity and kind 15 a word_context_source_properties row from a ChapterRecord, each by
 * its id; the columns are bound in the order of the matching insert.
 */
public final class CollectionLambda extends EntityUpdateAdapter implements Invokable {
    public final Object owner;
    public final byte kind;

    public CollectionLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public CollectionLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 14:
                return "UPDATE OR ABORT `word_contexts` SET `id` = ?,`context` = ?,`addDate` = ?,`updateDate` = ?,`contextSourceId` = ? WHERE `id` = ?";
            case 15:
                return "UPDATE OR ABORT `word_context_source_properties` SET `id` = ?,`name` = ?,`type` = ?,`value` = ?,`description` = ?,`data` = ?,`wordContextId` = ? WHERE `id` = ?";
            default:
                throw new IllegalStateException("CollectionLambda has no statement for kind " + this.kind);
        }
    }

    @Override
    public void bind(SqliteStatement statement, Object entity) {
        switch (this.kind) {
            case 14:
                new SwitchableInsertionAdapter((byte) 28).bind(statement, entity);
                statement.bindText(((WordContextEntity) entity).id, 6);
                return;
            case 15:
                new SwitchableInsertionAdapter((byte) 29).bind(statement, entity);
                statement.bindText(((ChapterRecord) entity).id, 8);
                return;
            default:
                throw new IllegalStateException("CollectionLambda has no binding for kind " + this.kind);
        }
    }

    /**
     * Kind 16 is the add-word suggestions' distinct filter: it keeps a (word, range) pair only the
     * first time its word is seen in the owner set, as CollectingLambdas 16 does.
     */
    @Override
    public Object invoke(Object item) {
        if (this.kind == 16) {
            return new CollectingLambdas((java.util.Set) this.owner, (byte) 16).invoke(item);
        }
        throw new IllegalStateException("CollectionLambda is no function for kind " + this.kind);
    }
}
