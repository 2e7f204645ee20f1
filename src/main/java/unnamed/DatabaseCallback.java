package unnamed;

/**
 * Called by the connection manager when the database file is first created and each time it is
 * opened, after any migration. The default bodies do nothing.
 */
public abstract class DatabaseCallback {
    public void onCreate(SqlConnection connection) {
    }

    public void onOpen(SqlConnection connection) {
    }
}
