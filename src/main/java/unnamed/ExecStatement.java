package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * A statement that answers with no rows (INSERT, UPDATE, DELETE, DDL), compiled once by android
 * and run by step, which always returns false. Reading a column from it is a misuse.
 */
public final class ExecStatement extends StatementBase implements QueryStatement, kw2 {
    private final SQLiteStatement statement;

    public ExecStatement(Database connection, String sql) {
        super(connection, sql);
        this.statement = connection.db.compileStatement(sql);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        checkNotClosed();
        this.statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        checkNotClosed();
        this.statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        checkNotClosed();
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        checkNotClosed();
        this.statement.bindNull(index);
    }

    @Override
    public void bindText(String value, int index) {
        checkNotClosed();
        this.statement.bindString(index, value);
    }

    @Override
    public boolean step() {
        checkNotClosed();
        this.statement.execute();
        return false;
    }

    /** Runs an INSERT and answers the new row's id, or -1 when no row was inserted. */
    public long executeInsert() {
        checkNotClosed();
        return this.statement.executeInsert();
    }

    /** Runs an UPDATE or DELETE and answers how many rows it changed. */
    public int executeUpdateDelete() {
        checkNotClosed();
        return this.statement.executeUpdateDelete();
    }

    private Object noRows() {
        checkNotClosed();
        PointerType.throwSqlError("no row", 21);
        return null;
    }

    @Override
    public byte[] getBlob(int index) {
        return (byte[]) noRows();
    }

    @Override
    public int getColumnCount() {
        checkNotClosed();
        return 0;
    }

    @Override
    public String getColumnName(int index) {
        return (String) noRows();
    }

    @Override
    public double getDouble(int index) {
        noRows();
        return 0;
    }

    @Override
    public long getLong(int index) {
        noRows();
        return 0;
    }

    @Override
    public String getText(int index) {
        return (String) noRows();
    }

    @Override
    public boolean isNull(int index) {
        noRows();
        return false;
    }

    @Override
    public void clearBindings() {
        super.clearBindings();
        this.statement.clearBindings();
    }

    @Override
    public void close() {
        if (!this.closed) {
            this.statement.close();
            this.closed = true;
        }
    }
}
