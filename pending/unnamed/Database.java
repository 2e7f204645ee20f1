package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/**
 * Owns the SQLiteDatabase it wraps. close() closes it, so the instance must not be used after
 * that.
 */
public final class Database implements Closeable {
    public static final String[] emptyStrings = new String[0];
    /**
     * Both lazy values go through tu.I. The byte given to LazyFactory picks which value is built.
     */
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
}
