package unnamed;

/**
 * The prepared statement under the name some sync bodies use; the same as {@link SqliteStatement}.
 */
public interface SQLiteStatement extends SqliteStatement {
}
