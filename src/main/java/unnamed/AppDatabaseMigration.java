/*
 * Applies one of four fixed sets of SQL statements to an o63 database, chosen by the step byte.
 * Each set runs its statements in order through StringUtils.execute and always ends with
 * MigrationUtil.finishMigration. Step 0 creates the sync_state and sync_device tables and seeds
 * sync_state from rows returned by MigrationUtil.queryRows. Step 1 adds a lang column, step 2 adds
 * the imported_packs table and its link columns, and every other step extends
 * word_collection_review_statuses and review_days.
 */
package unnamed;

import java.util.Iterator;

public final class AppDatabaseMigration extends DatabaseMigration {
    /**
     * 0, 1 and 2 pick their own branches; any other value, including negatives, runs the default
     * branch.
     */
    public final byte step;

    public AppDatabaseMigration(int i, int i2, byte b) {
        super(i, i2);
        this.step = b;
    }

    /**
     * Statements run one after another with no rollback here, so a failure partway leaves earlier
     * statements applied and finishMigration uncalled.
     */
    @Override
    public final void a(o63 database) {
        switch (this.step) {
            case 0:
                // IF NOT EXISTS lets the CREATE succeed when the table is already present. The
                // composite key on collection and recordId allows at most one row per record per
                // collection.
                StringUtils.execute(database, "CREATE TABLE IF NOT EXISTS `sync_state` (`collection` TEXT NOT NULL, `recordId` TEXT NOT NULL, `base` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `changedAt` INTEGER NOT NULL, PRIMARY KEY(`collection`, `recordId`))");
                StringUtils.execute(database, "CREATE INDEX IF NOT EXISTS `index_sync_state_pending` ON `sync_state` (`pending`)");
                StringUtils.execute(database, "CREATE TABLE IF NOT EXISTS `sync_device` (`id` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `cursor` INTEGER NOT NULL, `changedAtFloor` INTEGER NOT NULL, `applying` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Mark every existing row of each synced table as pending.
                Iterator it = MigrationUtil.queryRows(database).iterator();
                while (it.hasNext()) {
                    SyncTable entity = (SyncTable) it.next();
                    // INSERT OR IGNORE leaves any existing (collection, recordId) pair untouched,
                    // and every new row gets base 0, pending 1, deleted 0 and changedAt copied
                    // from the named column. For collection x, recordIdColumn id, changedAtColumn
                    // ts and table t, the statement selects 'x', `id`, 0, 1, 0, ts FROM `t`.
                    StringUtils.execute(database, "INSERT OR IGNORE INTO sync_state (collection, recordId, base, pending, deleted, changedAt) SELECT '" + entity.collection + "', `" + entity.idColumn + "`, 0, 1, 0, " + entity.timestampColumn + " FROM `" + entity.tableName + "`");
                }
                MigrationUtil.finishMigration(database);
                return;
            case 1:
                // ADD COLUMN has no IF NOT EXISTS form in SQLite, so running this branch on a
                // table that already has lang raises a duplicate-column error.
                StringUtils.execute(database, "ALTER TABLE word_definitions ADD COLUMN lang TEXT");
                MigrationUtil.finishMigration(database);
                return;
            case 2:
                // The newline escapes only format the statement text. id is the primary key, and
                // packId gets its own index in the next statement.
                StringUtils.execute(database, "CREATE TABLE IF NOT EXISTS `imported_packs` (\n    `id` TEXT NOT NULL,\n    `packId` TEXT NOT NULL,\n    `version` INTEGER NOT NULL,\n    `kind` TEXT NOT NULL,\n    `title` TEXT NOT NULL,\n    `subtitle` TEXT,\n    `authorName` TEXT,\n    `authorUrl` TEXT,\n    `accentColor` TEXT,\n    `icon` TEXT,\n    `importedAt` INTEGER NOT NULL,\n    `updateDate` INTEGER,\n    PRIMARY KEY(`id`)\n)");
                StringUtils.execute(database, "CREATE INDEX IF NOT EXISTS `index_imported_packs_packId` ON `imported_packs` (`packId`)");
                // The importedPackId, packItemKey and packBaselineHash columns added here are
                // nullable, so existing rows read NULL in them.
                StringUtils.execute(database, "ALTER TABLE `context_sources` ADD COLUMN `importedPackId` TEXT");
                StringUtils.execute(database, "CREATE INDEX IF NOT EXISTS `index_context_sources_importedPackId` ON `context_sources` (`importedPackId`)");
                StringUtils.execute(database, "ALTER TABLE `word_contexts` ADD COLUMN `importedPackId` TEXT");
                StringUtils.execute(database, "ALTER TABLE `word_contexts` ADD COLUMN `packItemKey` TEXT");
                StringUtils.execute(database, "ALTER TABLE `word_contexts` ADD COLUMN `packBaselineHash` TEXT");
                StringUtils.execute(database, "CREATE INDEX IF NOT EXISTS `index_word_contexts_importedPackId` ON `word_contexts` (`importedPackId`)");
                StringUtils.execute(database, "ALTER TABLE `topics` ADD COLUMN `importedPackId` TEXT");
                StringUtils.execute(database, "CREATE INDEX IF NOT EXISTS `index_topics_importedPackId` ON `topics` (`importedPackId`)");
                MigrationUtil.finishMigration(database);
                return;
            default:
                StringUtils.execute(database, "ALTER TABLE `word_collection_review_statuses` ADD COLUMN `stability` REAL");
                StringUtils.execute(database, "ALTER TABLE `word_collection_review_statuses` ADD COLUMN `difficulty` REAL");
                // SQLite requires a non-null default when adding a NOT NULL column, so existing
                // rows receive 0 for lapses. The other added columns are nullable and start as
                // NULL.
                StringUtils.execute(database, "ALTER TABLE `word_collection_review_statuses` ADD COLUMN `lapses` INTEGER NOT NULL DEFAULT 0");
                StringUtils.execute(database, "ALTER TABLE `word_collection_review_statuses` ADD COLUMN `suspendedAt` INTEGER");
                StringUtils.execute(database, "ALTER TABLE `word_collection_review_statuses` ADD COLUMN `focusAddedAt` INTEGER");
                StringUtils.execute(database, "ALTER TABLE `review_days` ADD COLUMN `rating` TEXT");
                MigrationUtil.finishMigration(database);
                return;
        }
    }
}
