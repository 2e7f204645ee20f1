/*
 * Reads every row of one word table through EntityRows.readAll, choosing the table by kind when
 * run gets a connection, always in a fixed order so repeated reads list rows alike.
 */
package unnamed;

/** Reads a whole word table, picked by kind: 26 collections, 27 phrases, 28 definitions. */
public final class ArityBlock extends DbBlock {
    public final byte kind;

    public ArityBlock(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        // Any kind other than 26 or 27 reads definitions; sorting by id breaks ties on equal dates
        // or order values.
        switch (this.kind) {
            case 26:
                return EntityRows.readAll(connection, "SELECT * FROM word_collections ORDER BY addDate ASC, id ASC", null, EntityRows.WORD_COLLECTIONS);
            case 27:
                return EntityRows.readAll(connection, "SELECT * FROM word_collection_phrases ORDER BY addDate ASC, id ASC", null, EntityRows.WORD_COLLECTION_PHRASES);
            default:
                return EntityRows.readAll(connection, "SELECT * FROM word_definitions ORDER BY wordCollectionId ASC, `order` ASC, id ASC", null, EntityRows.WORD_DEFINITIONS);
        }
    }
}
