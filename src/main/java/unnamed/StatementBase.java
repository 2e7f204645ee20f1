/*
 * Base class for SQLite statements that keeps the connection and SQL text. Once the closed flag is
 * set, clearBindings and reset fail through checkNotClosed with an SQL error that has code 21.
 */
package unnamed;

public abstract class StatementBase implements SqliteStatement {
    public final Database connection;

    public final String sql;
    public boolean closed;

    public StatementBase (Database connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            PointerType.throwSqlError("statement is closed", 21);
            throw null;
        }
    }

    @Override
    public void clearBindings() {
        this.checkNotClosed();
    }

    @Override
    public void reset() {
        this.checkNotClosed();
    }
}
