/*
 * Runs a query statement and reads its rows through an Android cursor. The bind calls only record
 * their values in args. The first step, or a call to getColumnCount, opens the cursor, and the
 * cursor factory binds every recorded value into the SQLiteQuery. Each later step moves to the
 * next row. The getters read the cursor's current row and report an error while no cursor is open.
 * reset closes the cursor so the next step runs the query again with the current values, and close
 * also empties the values, only once.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteQuery;

import java.util.ArrayList;

/**
 * A statement that answers with rows. Bound values are kept until the first step, which opens a
 * cursor with them bound in their own types; each later step moves to the next row. reset closes
 * the cursor so that the next step runs the query again.
 */
public final class RowStatement extends StatementBase implements QueryStatement, kw2 {
    /** Bound values by 1-based index: Long, Double, String, byte[] or null. */
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    public RowStatement(Database connection, String sql) {
        super(connection, sql);
    }

    /**
     * Indexes are 1-based. The list is padded with nulls, so binding index 3 first gives [null,
     * null, v]. An index below 1 makes set throw IndexOutOfBoundsException. Values put after the
     * cursor opens reach the query only after reset.
     */
    private void put(int index, Object value) {
        checkNotClosed();
        while (this.args.size() < index) {
            this.args.add(null);
        }
        this.args.set(index - 1, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        put(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        put(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        // The long is boxed as a Long, the type bindAll dispatches on. A double is boxed as a
        // Double in the same way.
        put(index, value);
    }

    @Override
    public void bindNull(int index) {
        put(index, null);
    }

    @Override
    public void bindText(String value, int index) {
        put(index, value);
    }

    @Override
    public boolean step() {
        checkNotClosed();
        if (this.cursor == null) {
            // The selection arguments are left empty because the factory binds the recorded values
            // itself.
            this.cursor = this.connection.db.rawQueryWithFactory((db, driver, table, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, table, query);
            }, this.sql, new String[0], null);
        }
        return this.cursor.moveToNext();
    }

    private void bindAll(SQLiteQuery query) {
        // List slot i is SQL parameter i + 1. Any value that is not null, Long, Double or byte[]
        // is cast to String.
        for (int i = 0; i < this.args.size(); i++) {
            Object value = this.args.get(i);
            if (value == null) {
                query.bindNull(i + 1);
            } else if (value instanceof Long) {
                query.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                query.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                query.bindBlob(i + 1, (byte[]) value);
            } else {
                query.bindString(i + 1, (String) value);
            }
        }
    }

    private Cursor row() {
        checkNotClosed();
        if (this.cursor == null) {
            // A null cursor means no step has run since the statement was opened or since the last
            // reset.
            PointerType.throwSqlError("no row", 21);
        }
        return this.cursor;
    }

    @Override
    public byte[] getBlob(int index) {
        return row().getBlob(index);
    }

    @Override
    public int getColumnCount() {
        checkNotClosed();
        if (this.cursor == null) {
            // The column count is known before the first step only from a query, so run it.
            step();
            // This moves the cursor back before the first row, so the next step still returns row
            // 0 rather than row 1.
            this.cursor.moveToPosition(-1);
        }
        return this.cursor.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        // This opens the cursor if needed, so the name is read from the query's columns.
        getColumnCount();
        return this.cursor.getColumnName(index);
    }

    @Override
    public double getDouble(int index) {
        return row().getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return row().getLong(index);
    }

    @Override
    public String getText(int index) {
        return row().getString(index);
    }

    @Override
    public boolean isNull(int index) {
        return row().isNull(index);
    }

    @Override
    public void clearBindings() {
        super.clearBindings();
        // An open cursor keeps the values it was opened with until reset.
        this.args.clear();
    }

    @Override
    public void reset() {
        super.reset();
        if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
        }
    }

    @Override
    public void close() {
        if (!this.closed) {
            // The open cursor is released before the statement is marked closed. A second close
            // does nothing.
            reset();
            this.args.clear();
            this.closed = true;
        }
    }
}
