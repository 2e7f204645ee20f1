package unnamed;

/**
 * Reads for the word-collection store, one read or its flow: kinds 1 and 3 every collection,
 * kinds 2 and 5 every phrase, kind 6 every phrase as the newer stores' {@link WordCollectionPhrase}.
 */
public final class RepositoryBlock extends DbBlock {
    public final WordCollectionRepository owner;
    public final byte kind;

    public RepositoryBlock(WordCollectionRepository owner, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        if (this.kind == 1 || this.kind == 3) {
            return EntityRows.readAll(connection, "SELECT * FROM word_collections ORDER BY addDate DESC, id ASC", null, EntityRows.WORD_COLLECTIONS);
        }
        return EntityRows.readAll(connection, "SELECT * FROM word_collection_phrases ORDER BY addDate DESC, id ASC", null,
                this.kind == 6 ? EntityRows.PHRASES : EntityRows.WORD_COLLECTION_PHRASES);
    }
}
