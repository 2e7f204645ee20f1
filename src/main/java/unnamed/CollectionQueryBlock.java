/*
 * Runs one prepared statement with each of values bound as text and returns the first column of
 * every result row as a list, null where that column is NULL; the statement is closed however the
 * run ends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Runs a query built for the given values, each bound as text in order, and lists its first
 * column.
 */
public final class CollectionQueryBlock extends DbBlock {
    public final String sql;
    public final Collection values;
    public final byte kind;

    public CollectionQueryBlock(String sql, Collection values, kotlin.coroutines.Continuation completion, byte kind) {
        this.sql = sql;
        this.values = values;
        this.kind = kind;
    }

    @Override
    protected Object run(SqlConnection connection) {
        SqliteStatement statement = connection.prepare(this.sql);
        try {
            // Statement parameters start at index 1; each value is cast to String, so a non-string
            // value throws.
            int index = 1;
            for (Object value : this.values) {
                statement.bindText((String) value, index++);
            }
            ArrayList result = new ArrayList();
            // step answers false once no row is left, so a query with no rows returns an empty
            // list.
            while (statement.step()) {
                result.add(statement.isNull(0) ? null : statement.getText(0));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
