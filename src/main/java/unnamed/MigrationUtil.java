package unnamed;

import java.util.List;

/**
 * The two sync steps that close every schema migration, under the names AppDatabaseMigration calls
 * them by: the synced tables present in the database, and the sync triggers rebuilt over them.
 */
public final class MigrationUtil {
    private MigrationUtil() {
    }

    /** The synced tables that exist in this database, in their fixed order. */
    public static List queryRows(SqlConnection connection) {
        return SyncTriggers.getSyncTables(connection);
    }

    /** Rebuilds the sync_log_ triggers once the migration's statements have run. */
    public static void finishMigration(SqlConnection connection) {
        SyncTriggers.createTriggers(connection);
    }
}
