package unnamed;

import java.util.Collections;

/**
 * Small reads and writes of word_contexts, picked by kind. Without an argument, kind 1 reads every
 * word_context_source_properties row and kind 3 counts the saved contexts. With an id, kind 1
 * deletes that context.
 */
public final class WordQueryLambda extends DbBlock {
    public final String arg;
    public final byte kind;

    public WordQueryLambda(int arity, kotlin.coroutines.Continuation completion, byte kind) {
        this.arg = null;
        this.kind = kind;
    }

    public WordQueryLambda(String arg, kotlin.coroutines.Continuation completion, byte kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        if (this.arg != null) {
            execute(connection, "DELETE FROM word_contexts WHERE id = ?", Collections.singletonList(this.arg));
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            return EntityRows.readAll(connection, "SELECT * FROM word_context_source_properties ORDER BY id ASC", null,
                    EntityRows.WORD_CONTEXT_SOURCE_PROPERTIES);
        }
        SqliteStatement statement = connection.prepare("SELECT COUNT(*) FROM word_contexts");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
