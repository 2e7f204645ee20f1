/*
 * Lets a SQLiteStatement be used as a Closeable, for example in try-with-resources. The same
 * object is stored as both program and statement, and close() closes it through program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

public final class CloseableStatement implements Closeable {
    public final SQLiteProgram program;
    public final SQLiteStatement statement;

    public CloseableStatement(SQLiteStatement statement) {
        this.program = statement;
        this.statement = statement;
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
