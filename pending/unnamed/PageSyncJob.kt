/*
 * Reconciles pushed local page records with the server's per-record responses, pairing the two
 * lists by position. For each pair it finds the entity setting and the stored sync state, and
 * works out whether the record changed locally since the push. It then acts on the server status:
 * accepted records update their sync state, merged ones take the remote payload, and refused ones
 * are handled by reason. Keys needing follow-up go into the shared resultKeys set, and counters go
 * into stats.
 */
package unnamed

internal class PageSyncJob(
    private val localItems: List<LocalPageRecord>,
    private val remoteItems: List<RemoteRecord>,
    private val repository: PageSyncRepository,
    private val stats: SyncStats,
    private val resultKeys: HashSet<Pair<String, String>>,
    private val missingParentKeys: HashSet<Pair<String, String>>,
) {
    suspend fun run(transaction: SyncTransaction) {
        val handledKeys: HashSet<Pair<String, String>> = HashSet()
        var deletedAny = false
        // zip stops at the shorter list, so extra items on either side are ignored.
        for ((local, remote) in localItems.zip(remoteItems)) {
            val settingByKey = PageEntity.findSettingByKey(local.page.entityType) ?: continue
            val id = local.page.id

            val pageKey = Pair(settingByKey.key, id)
            // A key is present here when an earlier record's related list already applied remote
            // data for it, so that record is skipped.
            if (handledKeys.contains(pageKey)) continue

            val sync = repository.database.syncStateDao().find(settingByKey.key, id) ?: continue

            // The record counts as changed locally when its deletion state differs from the pushed one,
            // or when its current content no longer matches what was pushed.
            val changedLocally = if (sync.deleted == local.pushedState.deleted) {
                if (!sync.deleted) {
                    // Content is fingerprinted only for a live record; when both states say
                    // deleted, the record counts as unchanged.
                    PageDeletionHandler.localFingerprint(transaction, settingByKey, id) != local.page.contentHash
                } else {
                    false
                }
            } else {
                true
            }

            // A missing remote timestamp falls back to the stored one.
            val updatedAt = remote.updatedAt ?: sync.updatedAt
            val messages = remote.messages
            val payload = remote.payload
            val status = remote.status
            val reason = remote.reason
            // A "merged" response with changedLocally false and a non-null payload is not
            // accepted, so when deferUnaccepted is set it is deferred instead of overwriting local
            // data.
            val accepted = status == "accepted" ||
                (status == "merged" && (changedLocally || payload == null))

            // Deferred records skip every status branch below.
            if (stats.deferUnaccepted && !accepted) {
                resultKeys.add(pageKey)
                stats.deferred++
                continue
            }

            if (status == "accepted") {
                // dirty stays true when the content changed after the push.
                repository.database.syncStateDao().update(sync.copy(updatedAt = updatedAt, dirty = changedLocally))
                stats.accepted++
                continue
            }

            if (status != "merged") {
                when {
                    reason == "parentMissing" -> {
                        // Only report a missing parent once it has already been seen before
                        if (!missingParentKeys.add(pageKey)) {
                            resultKeys.add(pageKey)
                            stats.refusals.add(SyncRefusal(settingByKey.key, id, "parentMissing", messages))
                        }
                    }
                    reason == "changedSince" -> {
                        stats.localChanges++
                        if (!changedLocally) {
                            if (payload != null) {
                                // A false result from applyRemote puts the key in resultKeys.
                                if (!repository.applyRemote(transaction, settingByKey, id, updatedAt, payload, stats)) {
                                    resultKeys.add(pageKey)
                                }
                                // Related records are applied oldest first, and each applied one
                                // is added to handledKeys so its own later pair is skipped.
                                for (related in remote.related.sortedBy { it.updatedAt }) {
                                    val relatedEntity = PageEntity.findSettingByKey(related.entityType) ?: continue
                                    val relatedSync = repository.database.syncStateDao().find(relatedEntity.key, related.id)
                                    // Keep pending local edits that are not deletions
                                    if (relatedSync != null && relatedSync.dirty && !relatedSync.deleted) continue
                                    repository.applyRemote(
                                        transaction,
                                        relatedEntity,
                                        related.id,
                                        related.updatedAt,
                                        related.payload,
                                        stats,
                                    )
                                    handledKeys.add(Pair(relatedEntity.key, related.id))
                                }
                            } else {
                                // Without a payload, the record is only marked changed at the
                                // remote timestamp.
                                repository.markChanged(transaction, settingByKey, id, updatedAt)
                            }
                        }
                    }
                    reason == "deleted" || reason == "parentDeleted" -> {
                        PageDeletionHandler.deleteLocally(transaction, settingByKey, id)
                        // Clearing dirty and dirtySince stops the deleted record from being pushed
                        // again.
                        repository.database.syncStateDao().update(
                            sync.copy(updatedAt = updatedAt, dirty = false, dirtySince = 0L)
                        )
                        // Once needsReload is true it stays true for the rest of the run.
                        stats.localChanges++
                        stats.needsReload = stats.needsReload ||
                            PageSyncRepository.reloadEntities.contains(settingByKey)
                        deletedAny = true
                    }
                    else -> {
                        resultKeys.add(pageKey)
                        // The reason falls back to the status when the server gave none.
                        stats.refusals.add(SyncRefusal(settingByKey.key, id, reason ?: status, messages))
                        AppLog.warn(
                            "[sync] ${settingByKey.key} $id refused: $reason ${messages.joinToString("; ")}",
                            null,
                        )
                        repository.events.report("refused") { "${settingByKey.key} $id ${remote.status}" }
                    }
                }
                // Every status other than "merged" ends here.
                continue
            }

            // A merge counts toward both the accepted and the merged totals.
            stats.accepted++
            stats.merged++
            if (!changedLocally) {
                // Records changed locally are left as they are, so the local edit survives the
                // merge.
                if (payload != null) {
                    if (!repository.applyRemote(transaction, settingByKey, id, updatedAt, payload, stats)) {
                        resultKeys.add(pageKey)
                    }
                } else {
                    // With no payload, only the timestamp is updated and dirty is cleared.
                    repository.database.syncStateDao().update(sync.copy(updatedAt = updatedAt, dirty = false))
                }
            }
        }

        if (deletedAny) {
            // A single notification is sent after the loop, however many records were deleted.
            repository.notifyChanges(transaction)
        }
    }
}
