package unnamed;

/**
 * Reads every saved context of the word store, newest first; kind 0 for one read, 1 for its flow.
 */
public final class WordContextsLambda extends DbBlock {
    public final WordRepository owner;
    public final byte kind;

    public WordContextsLambda(WordRepository owner, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        return EntityRows.readAll(connection, "SELECT * FROM word_contexts ORDER BY addDate DESC, id ASC", null, EntityRows.WORD_CONTEXTS);
    }
}
