/*
 * Installs SQLite triggers that record local changes in sync_state. createTriggers registers the
 * device row and drops every trigger whose name matches sync_log_%. It then recreates insert,
 * update and delete triggers for each RemoteProvider table that getSyncTables finds in the
 * database, and for each entry of syncTargets. Each trigger body first raises
 * sync_device.changedAtFloor to the current time, then runs SQL from buildMarkPendingSql, which
 * creates the sync_state row if needed and flags it pending. The triggers fire only while
 * sync_device.applying is 0 or the device row is missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;

public abstract class SyncTriggers {
    public static final List syncTargets = CollectionUtil.listOf(new TriggerTarget(RemoteProvider.REVIEW_TASKS_TODAY, new ByteComparatorA((byte) 9)));

    public static void createTriggers(SqlConnection sqlConnection) {
        // Registers this device once, under a random upper-case id.
        SqliteStatement insertDevice = sqlConnection.prepare("INSERT OR IGNORE INTO sync_device (id, deviceId, cursor, changedAtFloor, applying) VALUES (1, ?, 0, 0, 0)");
        try {
            String deviceId = UUID.randomUUID().toString();
            Locale locale = Locale.US;
            String upperDeviceId = deviceId.toUpperCase(locale);
            // INSERT OR IGNORE keeps an existing row with id 1, so on every call after the first
            // the new id is discarded and the stored deviceId stays the same.
            insertDevice.bindText(upperDeviceId, 1);
            insertDevice.step();
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                // On failure li4.C receives the statement and the error before the rethrow; on
                // success it is called with null just after the block. The same pattern wraps
                // every prepared statement here.
                li4.C(insertDevice, error);
                throw rethrown;
            }
        }
        li4.C(insertDevice, null);
        SqliteStatement triggerQuery = sqlConnection.prepare("SELECT name FROM sqlite_master WHERE type = \'trigger\' AND name LIKE \'sync_log_%\'");
        CursorListBuilder triggerNames;
        try {
            CursorListBuilder nameBuilder = CollectionUtil.newListBuilder();
            while (triggerQuery.step()) {
                nameBuilder.add(triggerQuery.getText(0));
            }
            triggerNames = CollectionUtil.buildList(nameBuilder);
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                li4.C(triggerQuery, error);
                throw rethrown;
            }
        }
        li4.C(triggerQuery, null);
        // Drops every existing sync trigger before they are created again.
        ListIterator triggerIterator = triggerNames.listIterator(0);
        while (true) {
            ListCursor cursor = (ListCursor) triggerIterator;
            if (!cursor.hasNext()) {
                break;
            }
            // The CREATE TRIGGER statements below have no IF NOT EXISTS, so any trigger left from
            // a previous run must be gone before they execute.
            FlagsUtil.execute(sqlConnection, "DROP TRIGGER IF EXISTS `" + ((String) cursor.next()) + "`");
        }
        Iterator tableIterator = getSyncTables(sqlConnection).iterator();
        while (tableIterator.hasNext()) {
            RemoteProvider provider = (RemoteProvider) tableIterator.next();
            SqliteStatement columnQuery = sqlConnection.prepare("PRAGMA table_info(`" + provider.tableName + "`)");
            CursorListBuilder columns;
            try {
                CursorListBuilder columnBuilder = CollectionUtil.newListBuilder();
                while (columnQuery.step()) {
                    columnBuilder.add(columnQuery.getText(1));
                }
                columns = CollectionUtil.buildList(columnBuilder);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    li4.C(columnQuery, error);
                    throw rethrown;
                }
            }
            li4.C(columnQuery, null);
            String tableName = provider.tableName;
            String idColumn = provider.idColumn;
            String newId = ComposeLayoutSetter.concat("NEW.`", idColumn, "`");
            String oldId = ComposeLayoutSetter.concat("OLD.`", idColumn, "`");
            // The ByteComparatorA transform builds one expression per column, and the expressions
            // are joined with OR; the update trigger fires only when this combined condition is
            // true.
            String changedCondition = TextJoin.join(columns, " OR ", null, null, new ByteComparatorA((byte) 10), 30);
            String insertMark = SyncTriggers.buildMarkPendingSql(provider, newId, "pending = 1, deleted = 0", null);
            // The expression converts julianday('now') to Unix milliseconds: julianday 2440588.5
            // is one day past the epoch and gives 86400000. MAX keeps this statement from lowering
            // changedAtFloor even if the clock goes back.
            String insertTrigger = SqlText.trim(ComposeLayoutSetter.builderOf("\n            CREATE TRIGGER `sync_log_", tableName, "_insert` AFTER INSERT ON `", tableName, "`\n            WHEN COALESCE((SELECT applying FROM sync_device WHERE id = 1), 0) = 0\n            BEGIN\n              UPDATE sync_device SET changedAtFloor = MAX(changedAtFloor, CAST(ROUND((julianday(\'now\') - 2440587.5) * 86400000.0) AS INTEGER)) WHERE id = 1;\n              ").append(insertMark).append("\n            END\n            ").toString());
            String updateMark = SyncTriggers.buildMarkPendingSql(provider, newId, "pending = 1, deleted = 0", null);
            // When an update changes the id column, the old id is also marked pending and deleted;
            // IS NOT also counts a change from NULL to a value as different.
            String movedMark = SyncTriggers.buildMarkPendingSql(provider, oldId, "pending = 1, deleted = 1", oldId + " IS NOT " + newId);
            StringBuilder updateBuilder = ComposeLayoutSetter.builderOf("\n            CREATE TRIGGER `sync_log_", tableName, "_update` AFTER UPDATE ON `", tableName, "`\n            WHEN COALESCE((SELECT applying FROM sync_device WHERE id = 1), 0) = 0 AND (");
            ComposeLayoutSetter.appendAll(updateBuilder, changedCondition, ")\n            BEGIN\n              UPDATE sync_device SET changedAtFloor = MAX(changedAtFloor, CAST(ROUND((julianday(\'now\') - 2440587.5) * 86400000.0) AS INTEGER)) WHERE id = 1;\n              ", updateMark, "\n              ");
            String updateTrigger = SqlText.trim(updateBuilder.append(movedMark).append("\n            END\n            ").toString());
            // A delete marks the old id pending and deleted; an insert marks the new id pending
            // and not deleted.
            String deleteMark = SyncTriggers.buildMarkPendingSql(provider, oldId, "pending = 1, deleted = 1", null);
            String deleteTrigger = SqlText.trim(ComposeLayoutSetter.builderOf("\n            CREATE TRIGGER `sync_log_", tableName, "_delete` AFTER DELETE ON `", tableName, "`\n            WHEN COALESCE((SELECT applying FROM sync_device WHERE id = 1), 0) = 0\n            BEGIN\n              UPDATE sync_device SET changedAtFloor = MAX(changedAtFloor, CAST(ROUND((julianday(\'now\') - 2440587.5) * 86400000.0) AS INTEGER)) WHERE id = 1;\n              ").append(deleteMark).append("\n            END\n            ").toString());
            Iterator statementIterator = CollectionUtil.listOfAll(new String[]{insertTrigger, updateTrigger, deleteTrigger
            }).iterator();
            while (statementIterator.hasNext()) {
                FlagsUtil.execute(sqlConnection, (String) statementIterator.next());
            }
        }
        Iterator targetIterator = syncTargets.iterator();
        while (targetIterator.hasNext()) {
            TriggerTarget target = (TriggerTarget) targetIterator.next();
            // The trigger names and the table are fixed text here; only the marking SQL comes from
            // the target. The update trigger marks both the NEW row and the OLD row, setting only
            // pending.
            String insertTrigger = ComposeLayoutSetter.concat("CREATE TRIGGER `sync_log_review_task_today_words_insert` AFTER INSERT ON `review_task_today_words` WHEN COALESCE((SELECT applying FROM sync_device WHERE id = 1), 0) = 0 BEGIN UPDATE sync_device SET changedAtFloor = MAX(changedAtFloor, CAST(ROUND((julianday(\'now\') - 2440587.5) * 86400000.0) AS INTEGER)) WHERE id = 1; ", SyncTriggers.buildRowMarkSql(target, "NEW"), " END");
            String updateTrigger = HashUtil.concat("CREATE TRIGGER `sync_log_review_task_today_words_update` AFTER UPDATE ON `review_task_today_words` WHEN COALESCE((SELECT applying FROM sync_device WHERE id = 1), 0) = 0 BEGIN UPDATE sync_device SET changedAtFloor = MAX(changedAtFloor, CAST(ROUND((julianday(\'now\') - 2440587.5) * 86400000.0) AS INTEGER)) WHERE id = 1; ", SyncTriggers.buildRowMarkSql(target, "NEW"), " ", SyncTriggers.buildRowMarkSql(target, "OLD"), " END");
            String deleteTrigger = ComposeLayoutSetter.concat("CREATE TRIGGER `sync_log_review_task_today_words_delete` AFTER DELETE ON `review_task_today_words` WHEN COALESCE((SELECT applying FROM sync_device WHERE id = 1), 0) = 0 BEGIN UPDATE sync_device SET changedAtFloor = MAX(changedAtFloor, CAST(ROUND((julianday(\'now\') - 2440587.5) * 86400000.0) AS INTEGER)) WHERE id = 1; ", SyncTriggers.buildRowMarkSql(target, "OLD"), " END");
            Iterator statementIterator = CollectionUtil.listOfAll(new String[]{insertTrigger, updateTrigger, deleteTrigger
            }).iterator();
            while (statementIterator.hasNext()) {
                FlagsUtil.execute(sqlConnection, (String) statementIterator.next());
            }
        }
    }

    public static ArrayList getSyncTables(SqlConnection conn) {
        SqliteStatement tableQuery = conn.prepare("SELECT name FROM sqlite_master WHERE type = \'table\'");
        ResultList existingTables;
        try {
            ResultList nameBuilder = new ResultList();
            while (tableQuery.step()) {
                nameBuilder.add(tableQuery.getText(0));
            }
            // The result exposes backingMap, which the provider filter below uses for membership
            // checks.
            existingTables = g33.f(nameBuilder);
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                li4.C(tableQuery, error);
                throw rethrown;
            }
        }
        li4.C(tableQuery, null);
        // Providers keep the order of RemoteProvider.entries; a provider whose table is not in the
        // database is left out and gets no triggers.
        TableList allProviders = RemoteProvider.entries;
        ArrayList syncTables = new ArrayList<>();
        y providerIterator = new y(allProviders, ((byte) 0));
        while (providerIterator.hasNext()) {
            Object provider = providerIterator.next();
            if (existingTables.backingMap.containsKey(((RemoteProvider) provider).tableName)) {
                syncTables.add(provider);
            }
        }
        return syncTables;
    }

    // Makes sure a sync_state row exists for the record, then marks it with the given state.
    public static String buildMarkPendingSql(RemoteProvider provider, String recordId, String stateSql, String extraCondition) {
        // For collection c, recordId NEW.`id` and no extra condition, this yields an
        // INSERT...SELECT of c, NEW.`id` and four zeros, guarded by NEW.`id` IS NOT NULL and a NOT
        // EXISTS check. It then yields UPDATE sync_state SET stateSql, changedAt = ... WHERE
        // collection = 'c' AND recordId = NEW.`id`.
        String condition;
        String collection = provider.collectionName;
        String suffix;
        if (extraCondition != null) {
            condition = " AND " + extraCondition;
        } else {
            condition = null;
        }
        // A non-null extraCondition is appended with AND to both the INSERT guard and the UPDATE
        // filter; null leaves both without it.
        if (condition != null) {
            suffix = condition;
        } else {
            suffix = "";
        }
        StringBuilder builder = ComposeLayoutSetter.builderOf("\n            INSERT INTO sync_state (collection, recordId, base, pending, deleted, changedAt)\n              SELECT \'", collection, "\', ", recordId, ", 0, 0, 0, 0\n              WHERE ").append(recordId).append(" IS NOT NULL").append(suffix).append(" AND NOT EXISTS (SELECT 1 FROM sync_state WHERE ");
        String recordMatch = "collection = \'" + collection + "\' AND recordId = " + recordId;
        // changedAt takes the changedAtFloor the trigger has just raised and falls back to the
        // current time only when the device row or its floor is missing. A NULL recordId inserts
        // nothing, and the UPDATE's equality test then matches no row.
        ComposeLayoutSetter.appendAll(builder, recordMatch, ");\n            UPDATE sync_state SET ", stateSql, ", changedAt = COALESCE((SELECT changedAtFloor FROM sync_device WHERE id = 1), CAST(ROUND((julianday(\'now\') - 2440587.5) * 86400000.0) AS INTEGER)) WHERE ");
        return SqlText.trim(builder.append(recordMatch).append(suffix).append(";\n        ").toString());
    }

    public static final String buildRowMarkSql(TriggerTarget target, String rowPrefix) {
        // rowPrefix is NEW or OLD, and the target's mapper turns it into the record id expression;
        // only pending is set, so deleted keeps its stored value.
        return SyncTriggers.buildMarkPendingSql(target.table, (String) target.mapper.map(rowPrefix), "pending = 1", null);
    }
}
