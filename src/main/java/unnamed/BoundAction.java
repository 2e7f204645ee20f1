/*
 * Builds and binds the UPDATE statement for one of three tables chosen by kind; any kind other
 * than 11 or 12 takes the word_definitions branch. bind delegates the SET columns to the insert
 * adapter of the same entity, then binds the id a second time for the WHERE clause.
 */
package unnamed;

/**
 * Updates one row of the word-collection tables by its id, picked by kind: 11 word_collections
 * from a LogEntry, 12 word_collection_phrases from an AuthorRecord, 13 word_definitions from a
 * DictionaryItem. The columns are bound in the order of the matching insert.
 */
public final class BoundAction extends EntityUpdateAdapter {
    public final Object owner;
    public final byte kind;

    public BoundAction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 11:
                // UPDATE OR ABORT makes a constraint conflict abort this statement.
                return "UPDATE OR ABORT `word_collections` SET `id` = ?,`word` = ?,`highlightStart` = ?,`highlightLength` = ?,`note` = ?,`addDate` = ?,`updateDate` = ?,`wordContextId` = ?,`userReviewIntervalDays` = ? WHERE `id` = ?";
            case 12:
                return "UPDATE OR ABORT `word_collection_phrases` SET `id` = ?,`word` = ?,`highlightStart` = ?,`highlightLength` = ?,`note` = ?,`addDate` = ?,`updateDate` = ?,`wordCollectionId` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `word_definitions` SET `id` = ?,`word` = ?,`vendor` = ?,`category` = ?,`definition` = ?,`phonetic` = ?,`phoneticUK` = ?,`phoneticUS` = ?,`updateDate` = ?,`wordCollectionId` = ?,`order` = ?,`state` = ?,`lang` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SqliteStatement statement, Object entity) {
        switch (this.kind) {
            case 11:
                // The SET list has nine placeholders, so the WHERE id takes index 10; likewise,
                // type 23 fills eight (WHERE at 9) and type 24 fills thirteen (WHERE at 14).
                new SwitchableInsertionAdapter((byte) 22).bind(statement, entity);
                statement.bindText(((LogEntry) entity).id, 10);
                return;
            case 12:
                new SwitchableInsertionAdapter((byte) 23).bind(statement, entity);
                statement.bindText(((AuthorRecord) entity).id, 9);
                return;
            default:
                new SwitchableInsertionAdapter((byte) 24).bind(statement, entity);
                statement.bindText(((DictionaryItem) entity).id, 14);
        }
    }
}
