package unnamed;

/** The connection under the name some sync bodies use; the same as {@link SqlConnection}. */
public interface SQLiteConnection extends SqlConnection {
    @Override
    SQLiteStatement prepare(String sql);
}
