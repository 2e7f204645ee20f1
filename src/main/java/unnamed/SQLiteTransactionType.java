package unnamed;

/** How a transaction of {@link Transactor} begins (SQLite's BEGIN DEFERRED, IMMEDIATE or EXCLUSIVE). */
public enum SQLiteTransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
