/*
 * Wraps an android SQLiteDatabase as the program's connection type. close and inTransaction pass
 * straight through. prepare first fails through PointerType.throwSqlError if the database is no
 * longer open, then picks RowStatement or ExecStatement by the first three letters of the trimmed
 * SQL.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

public final class Database implements iw2, SQLiteConnection, Closeable {
    public static final String[] emptyStrings = new String[0];
    public static final si1 lazyPrimary = tu.I(en1.PUBLICATION, new LazyFactory((byte) 23));
    public static final si1 lazySecondary = tu.I(en1.PUBLICATION, new LazyFactory((byte) 24));
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase sQLiteDatabase) {
        this.db = sQLiteDatabase;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.db.close();
    }

    /**
     * Statements that answer with rows (SELECT, PRAGMA, WITH) read through a cursor; every other
     * statement runs as a compiled android statement.
     */
    @Override
    public final kw2 prepare(String sql) {
        if (!this.db.isOpen()) {
            PointerType.throwSqlError("connection is closed", 21);
        }
        String prefix = sql.trim();
        // Locale.ROOT keeps the uppercasing independent of the device locale. Text shorter than
        // three characters stays as it is and can never match: " pr" trims to "pr" and goes to
        // ExecStatement, while " select 1" becomes "SEL".
        prefix = prefix.length() >= 3 ? prefix.substring(0, 3).toUpperCase(java.util.Locale.ROOT) : prefix;
        if (prefix.equals("SEL") || prefix.equals("PRA") || prefix.equals("WIT")) {
            return new RowStatement(this, sql);
        }
        return new ExecStatement(this, sql);
    }

    @Override
    public final boolean inTransaction() {
        return this.db.inTransaction();
    }
}
