/*
 * Builds or reuses a word's review plan and applies sync cache entries to local records. buildPlan
 * inserts task rows only when the latest session has none, then passes the session to
 * finalizeSession and stores a PlanSummary in the caller's ref. applyChanges runs each entry
 * through several skip checks, then merges, writes, advances the stored version and counts the
 * records that changed.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObject

suspend fun ReviewPlanner.buildPlan(word: String, cursor: Instant, zone: ZoneId, outcome: Ref.ObjectRef<PlanSummary?>) {
    val database: AppDatabase = this.database
    var session: DayTally? = database.reviewDao().latestSession(word)

    val planned = session?.let { database.reviewDao().wordsForSession(it.id) } ?: emptyList()
    if (planned.isNotEmpty()) {
        // An existing plan is reused as it is.
        val count = planned.size
        val date = session!!.date!!.atZone(zone).toLocalDate().toString()
        AppLog.logWithLevel(LogLevel.INFO, "[review] plan reuse date=$date count=$count")
    } else {
        // Dates start from the existing session's date, or from cursor when there is no session;
        // an empty result creates no session and inserts nothing.
        val dates = buildPlanDates(session?.date ?: cursor, zone, cursor)
        if (dates.isNotEmpty()) {
            if (session == null) {
                val created = DayTally(date = cursor, word = word)
                // The copy carries the id returned by insertSession, which the task rows below
                // need.
                session = created.copy(id = database.reviewDao().insertSession(created))
            }
            database.reviewDao().insertAll(dates.map { date ->
                ReviewTaskTodayWordEntity(session!!.id, date)
            })
        }
    }

    session = finalizeSession(session, word, cursor)
    outcome.element = PlanSummary(word, session?.date ?: cursor, session?.id)
}

suspend fun SyncManager.applyChanges(transaction: SyncTransaction, entries: List<CacheEntry>, stats: SyncStats) {
    for (entry in entries) {
        val provider = SyncProvider.find(entry.providerId) ?: continue
        val payload = entry.payload ?: continue
        val state = database.syncStateDao().find(provider.key, entry.recordId)
        // A missing, deleted or dirty sync state, or a stored version newer than the entry, leaves
        // the record untouched.
        if (state == null || state.deleted || state.dirty) continue
        if (state.version > entry.version) continue
        val local = LocalRecords.load(transaction, provider, entry.recordId) ?: continue
        val merged = mergePayload(transaction, provider, entry.recordId, payload, true) as? MergedPayload ?: continue
        // Only the provider's own fields take part in the comparison.
        val keys = provider.fields.mapTo(HashSet()) { it.name }
        val relevant = JsonObject(merged.payload.filterKeys { it in keys })
        // Nothing is written when the filtered merge equals the local record and the versions
        // match, so a newer entry is written even if its content is unchanged.
        if (local == relevant && state.version == entry.version) continue
        if (!writePayload(transaction, provider, entry.recordId, merged.payload, stats)) continue
        val reloaded = LocalRecords.load(transaction, provider, entry.recordId)
        if (state.version < entry.version) {
            database.syncStateDao().update(state.copy(version = entry.version))
        }
        // updatedCount rises only when the reloaded record differs from the one read before
        // writing.
        if (reloaded != local) {
            stats.updatedCount++
        }
    }
}
