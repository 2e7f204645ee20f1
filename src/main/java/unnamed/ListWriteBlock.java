package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * List writes of the word-collection store, picked by kind: 0 inserts collections and 1 phrases,
 * each skipping a row whose id exists; 2 deletes the given collections, with their phrases,
 * definitions and review rows through the foreign keys.
 */
public final class ListWriteBlock extends DbBlock {
    public final WordCollectionRepository owner;
    public final ArrayList list;
    public final byte kind;

    public ListWriteBlock(WordCollectionRepository owner, ArrayList list, kotlin.coroutines.Continuation completion, byte kind) {
        this.owner = owner;
        this.list = list;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        switch (this.kind) {
            case 0:
                this.owner.wordQueryRunner.insert(connection, (Iterable) this.list);
                break;
            case 1:
                this.owner.phraseQueryRunner.insert(connection, (Iterable) this.list);
                break;
            default:
                for (Object entry : this.list) {
                    execute(connection, "DELETE FROM word_collections WHERE id = ?", Collections.singletonList(((LogEntry) entry).id));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
