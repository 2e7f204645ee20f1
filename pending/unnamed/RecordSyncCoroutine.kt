/*
 * Reconciles remote change entries with locally tracked sync records in two passes that share the
 * sync record table and count visible changes in syncResult.changedCount. The main pass downloads
 * records that are untracked or clean and not newer locally, then stamps the remote change time.
 * The pending pass deletes local copies removed remotely and clears the dirty and deleted flags.
 */
package unnamed

import app.ciji.data.db.AppDatabase

suspend fun Stripper2.recordSyncCoroutine(
    mainItems: List<RecordSyncSnapshot.AttentionMatch>,
    syncResult: SyncResult,
    pendingItems: List<RecordSyncSnapshot.AttentionMatch>,
    scope: SyncClient,
) {
    val db: AppDatabase = this.db
    for (rec in mainItems) {
        val type = PageSetting.findSettingByKey(rec.pageiD) ?: continue
        val localRecord = rec.localRecord ?: continue
        val localRec = db.syncRecordDao().find(type.tableId, rec.recordID)

        // With no tracking row, the record is downloaded unless it was deleted remotely. A clean,
        // undeleted row with the remote times is then created.
        if (localRec == null) {
            if (isRemotelyDeleted(scope, type, rec.recordID)) continue
            val dlResult = downloadRemoteRecord(scope, type, rec.recordID, localRecord, true)
                as? RecordSyncerEntry.RecordSyncResult.Success ?: continue
            val written = writeDownloadedRecord(scope, type, rec.recordID, dlResult.record, syncResult)
            if (!written) continue
            db.syncRecordDao().upsert(
                SyncRecord(type.tableId, rec.recordID, rec.changedAt, false, false, rec.queuedAt),
            )
            syncResult.changedCount++
            continue
        }

        // Local edits, local deletions or a newer local change time win, so the remote copy is not
        // applied.
        if (localRec.isDeleted || localRec.isDirty || localRec.changedAt > rec.changedAt) continue

        val before = SyncPolicy.readLocalRecord(scope, type, rec.recordID) ?: continue
        val dlResult = downloadRemoteRecord(scope, type, rec.recordID, localRecord, true)
            as? RecordSyncerEntry.RecordSyncResult.Success ?: continue

        // 設定にある列だけを残して比較する
        val columnKeys = HashSet<String>()
        for (column in type.columns) {
            columnKeys.add(column.key)
        }
        val filteredRemoteRecord = dlResult.record.fields.filterKeys { key -> key in columnKeys }
        // Equal columns with equal change times leave nothing to do. Equal columns with an older
        // local time still rewrite the record and advance the stored time.
        if (before == RecordMap(filteredRemoteRecord) && localRec.changedAt == rec.changedAt) continue

        val written = writeDownloadedRecord(scope, type, rec.recordID, dlResult.record, syncResult)
        if (!written) continue
        val after = SyncPolicy.readLocalRecord(scope, type, rec.recordID)
        if (localRec.changedAt < rec.changedAt) {
            db.syncRecordDao().upsert(localRec.copy(changedAt = rec.changedAt))
        }
        // A rewrite that reads back unchanged is not counted.
        if (after != before) {
            syncResult.changedCount++
        }
    }

    for (rec in pendingItems) {
        val type = PageSetting.findSettingByKey(rec.pageiD) ?: continue
        val localRec = db.syncRecordDao().find(type.tableId, rec.recordID)
        // Only clean, undeleted rows older than the entry are handled. The row takes the entry's
        // times even when no remote deletion is found.
        if (localRec == null || localRec.isDeleted || localRec.isDirty || localRec.changedAt >= rec.changedAt) continue
        if (isRemotelyDeleted(scope, type, rec.recordID)) {
            SyncPolicy.deleteLocalRecord(scope, type, rec.recordID)
            syncResult.changedCount++
        }
        db.syncRecordDao().upsert(
            localRec.copy(changedAt = rec.changedAt, isDirty = false, isDeleted = false, queuedAt = rec.queuedAt),
        )
    }
}
