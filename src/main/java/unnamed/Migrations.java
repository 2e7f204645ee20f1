package unnamed;

/**
 * AppDatabase's companion, shared by every database built from that class. It holds the open
 * callback that the builders pass in the configuration: a freshly created file gets the sync
 * device row and the sync_log_ triggers, which an upgraded file gets from its last migration.
 */
public final class Migrations {
    public final DatabaseCallback callback = new DatabaseCallback() {
        @Override
        public void onCreate(SqlConnection connection) {
            SyncTriggers.createTriggers(connection);
        }
    };
}
