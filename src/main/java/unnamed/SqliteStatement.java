package unnamed;

/**
 * The program's prepared SQLite statement, the role that androidx.sqlite's SQLiteStatement fills
 * elsewhere. It is the older {@link Statement} with a close that throws nothing, so a statement can
 * be closed in a finally block or through Kotlin's use without a checked exception.
 */
public interface SqliteStatement extends Statement {
    @Override
    void close();
}
