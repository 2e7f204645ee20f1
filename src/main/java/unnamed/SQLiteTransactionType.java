package unnamed;

/** How a transaction of {@link i04} begins (SQLite's BEGIN DEFERRED, IMMEDIATE or EXCLUSIVE). */
public enum SQLiteTransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
