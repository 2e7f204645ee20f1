package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A query of the components hub's jobs, picked by kind. Kind 4 reads the text of every sentence
 * (word_contexts.context), which the speech cache keeps the audio of.
 */
public final class QueryTask extends DbBlock {
    public final byte kind;

    public QueryTask(int arity, Object completion, byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        if (this.kind != 4) {
            throw new IllegalStateException("QueryTask has no query for kind " + this.kind);
        }
        List texts = new ArrayList();
        SqliteStatement statement = connection.prepare("SELECT `context` FROM `word_contexts`");
        try {
            while (statement.step()) {
                texts.add(statement.isNull(0) ? null : statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return texts;
    }
}
