/*
 * Schema migration whose version byte selects one of two steps. A nonzero byte adds a lang column
 * to word_definitions and then creates the sync triggers. Zero creates the sync_state table with
 * its index on pending and the sync_device table. It then seeds sync_state with a pending row for
 * every existing record of each synced table, and only after that creates the triggers.
 */
package unnamed;

import java.util.Iterator;

public final class SyncMigration extends Migration {
   public final byte version;

   public SyncMigration(int startVersion, int endVersion, byte version) {
      super(startVersion, endVersion);
      this.version = version;
   }

   @Override
   public final void migrate(SqlDatabase db) {
      byte kind = this.version;
      if (kind != 0) {
         SchemaUtil.execute(db, "ALTER TABLE word_definitions ADD COLUMN lang TEXT");
         SyncTriggers.createTriggers(db);
      } else {
         SchemaUtil.execute(
            db,
            "CREATE TABLE IF NOT EXISTS `sync_state` (`collection` TEXT NOT NULL, `recordId` TEXT NOT NULL, `base` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `changedAt` INTEGER NOT NULL, PRIMARY KEY(`collection`, `recordId`))"
         );
         SchemaUtil.execute(db, "CREATE INDEX IF NOT EXISTS `index_sync_state_pending` ON `sync_state` (`pending`)");
         SchemaUtil.execute(
            db,
            "CREATE TABLE IF NOT EXISTS `sync_device` (`id` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `cursor` INTEGER NOT NULL, `changedAtFloor` INTEGER NOT NULL, `applying` INTEGER NOT NULL, PRIMARY KEY(`id`))"
         );
         Iterator tables = SyncTriggers.getSyncTables(db).iterator();

         // mark every existing row of each synced table as pending
         while(tables.hasNext()) {
            SyncTable table = (SyncTable)tables.next();
            String collection = table.collection;
            String idColumn = table.idColumn;
            String timestampColumn = table.timestampColumn;
            String tableName = table.tableName;
            // For a table with collection words, id column id and timestamp column updatedAt, this
            // selects 'words', `id`, 0, 1, 0, updatedAt from the table: base 0, pending 1, deleted
            // 0, and changedAt copied from the row. INSERT OR IGNORE skips any collection and
            // recordId pair already present under the primary key.
            SchemaUtil.execute(
               db,
               Strings.appendAll(
                  Strings.concat(
                     "INSERT OR IGNORE INTO sync_state (collection, recordId, base, pending, deleted, changedAt) SELECT '",
                     collection,
                     "', `",
                     idColumn,
                     "`, 0, 1, 0, "
                  ),
                  timestampColumn,
                  " FROM `",
                  tableName,
                  "`"
               )
            );
         }

         SyncTriggers.createTriggers(db);
      }
   }
}
