/*
 * A database block whose run makes one bound-parameter read of word_collections, keeps the match
 * with the lowest addDate and builds the entity through EntityRows.WORD_COLLECTIONS.
 */
package unnamed;

import java.util.Collections;

/** Finds the first collection whose word is the given one (as stored), or null. */
public final class WordLookupBlock extends DbBlock {
    public final String word;
    public final WordCollectionRepository owner;
    public final byte kind;

    public WordLookupBlock(String word, WordCollectionRepository owner, kotlin.coroutines.Continuation completion, byte kind) {
        this.word = word;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        // id breaks addDate ties, so the same row is picked on every call.
        return EntityRows.readFirst(connection, "SELECT * FROM word_collections WHERE word = ? ORDER BY addDate ASC, id ASC LIMIT 1",
                Collections.singletonList(this.word), EntityRows.WORD_COLLECTIONS);
    }
}
