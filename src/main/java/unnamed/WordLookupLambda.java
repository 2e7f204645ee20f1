package unnamed;

import java.util.Collections;

/**
 * Single-context work of the word stores. Kind 0 writes the given context, inserting it or, when
 * its id exists, updating it; kind 2 reads the context with the given id, or null; kind 1 reads it
 * as the context repository's {@link ContextRow}.
 */
public final class WordLookupLambda extends DbBlock {
    public final Object owner;
    public final WordContextEntity candidate;
    public final String id;
    public final byte kind;

    public WordLookupLambda(WordRepository owner, WordContextEntity candidate, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.candidate = candidate;
        this.id = null;
        this.kind = kind;
    }

    public WordLookupLambda(String id, Object owner, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.candidate = null;
        this.id = id;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        if (this.kind == 0) {
            ((WordRepository) this.owner).insertFlow.upsert(connection, this.candidate);
            return Unit.INSTANCE;
        }
        return EntityRows.readFirst(connection, "SELECT * FROM word_contexts WHERE id = ? LIMIT 1",
                Collections.singletonList(this.id), this.kind == 1 ? EntityRows.CONTEXT_ROWS : EntityRows.WORD_CONTEXTS);
    }
}
