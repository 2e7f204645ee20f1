package unnamed

import app.ciji.data.db.AppDatabase
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class SyncSession(
    private val database: AppDatabase,
    private val connectivity: ConnectivityMonitor,
    private val accountStore: Scheduler,
    private val api: Logger,
    private val appVersion: String,
    private val serverUrl: String,
    private val appInstanceId: ByteStreams,
    private val clock: () -> Long,
    private val eventLog: AuthState,
    private val deviceLabel: String,
    private val auth: () -> Map<String, JsonElement>,
    private val appLifecycle: () -> Any?,
    private val authApi: DeferredTask,
    private val transport: CancelableRequest,
    private val appUserId: CancelableRequest,
    private val cache: SyncStatusStore,
    private val serverErrors: TokenRefreshFailures,
) {
    private val lock = Any()

    private var needsResync = false
    private var retryScheduled = false
    private var retryCount = 0
    private var lastSyncTime: Long? = null
    private var armed = false
    private var cancelled = false

    private var session: SyncJob? = null


    private companion object {
        // Upper bound (chars) on the event journal attached to a report.
        private const val MAX_LOG_CHARS = 150_000
    }

    /**
     * Uploads a diagnostics report and records the outcome. When an account is
     * present the upload goes through [withAuthRetry]; if that fails for any
     * reason, the plain upload is used instead.
     */
    private suspend fun sendDiagnostics(reason: String, report: JsonObject?): String {
        val id = try {
            val token = accountStore.currentToken()
            if (token != null) {
                // Any failure of the authorized upload, whatever its type, falls back to the
                // anonymous upload; only a RequestException from the fallback or token lookup
                // reaches the catch below.
                runCatching { withAuthRetry(ShareWork(this, report)) }
                    .getOrElse { authApi.uploadReport(null, report) }
            } else {
                authApi.uploadReport(null, report)
            }
        } catch (e: RequestException) {
            // The failure is journaled and then rethrown, so callers still see it.
            eventLog.record("report", ReportFailed(reason, e)); throw e
        }
        AppLog.log(LogLevel.INFO, "[sync] diagnostics sent: $id ($reason)")
        eventLog.record("report", ReportSent(reason, id))
        return id
    }

    /**
     * The current database identity; fails if the row is missing.
     */
    private suspend fun readDeviceId(): String {
        return database.syncDao().loadAll()?.deviceId
            ?: error("the database has no sync device row")
    }

    /**
     * Builds the `device` block: the [auth] parameters plus id, platform and client.
     */
    private fun buildDeviceParams(id: String?): JsonObject =
        buildJsonObject { for ((k, v) in auth()) put(k, v); put("id", id); put("platform", "android"); put("client", deviceLabel) }

    /**
     * Snapshots current state into a diagnostics report: counts per record type,
     * the listener status and the most recent journal entries.
     *
     * `crash` is attached as-is when present.
     */
    private suspend fun buildReport(reason: String, crash: JsonObject?): JsonObject {
        val db = database.syncDao().loadAll()
        val local = database.syncDao().allRecords()
        val snapshot = cache.state.value
        val sync = getStatus()
        val events = eventLog.entries()
            .let { all ->
                // Walk newest-first, stopping once we'd pass MAX_LOG_CHARS, so we keep
                // the *most recent* events and never cut an entry off mid-JSON.
                val kept = mutableListOf<JsonObject>()
                var size = 0
                for (event in all.asReversed()) {
                    // The +1 counts the comma between array entries; with 999-char entries each
                    // costs 1000, so the newest 150 fit.
                    size += event.toString().length + 1
                    // This uses break rather than skip, so one oversized entry also drops every
                    // older entry.
                    if (size > MAX_LOG_CHARS) break
                    kept.add(event)
                }
                // Restores oldest-first order for the report.
                kept.asReversed()
            }

        return buildJsonObject {
            put("reason", reason)
            put("sentAt", clock())
            // A missing sync row yields a JSON null id rather than failing as readDeviceId does.
            put("device", buildDeviceParams(db?.deviceId))
            put("state", buildJsonObject {
                put("signedIn", snapshot.signedIn)
                put("cursor", db?.cursor)
                put("pending", local.count { it.pending })
                put("lastSyncAt", snapshot.lastSyncAt)
                put("listen", sync)
                // Per-type counts (live, pending and soft-deleted), sorted by type.
                put("records", JsonObject(local.groupBy { it.type }.toSortedMap().mapValues { (_, rows) ->
                    buildJsonObject {
                        // The count excludes soft-deleted rows, but pending includes them.
                        put("count", rows.count { !it.deleted })
                        put("pending", rows.count { it.pending })
                        put("deleted", rows.count { it.deleted })
                    }
                }))
            })
            snapshot.lastCheck?.let { lastCheck ->
                put("check", buildJsonObject {
                    put("at", lastCheck.at)
                    // The check is ok only with exactly zero differences.
                    put("ok", lastCheck.differences == 0)
                    put("differences", lastCheck.differences)
                })
            }
            crash?.let { put("crash", it) }
            put("journal", JsonArray(events))
        }
    }

    /**
     * Can we sync at this moment?
     */
    private suspend fun isReady() = api.current() != null


    /**
     * Starts listening once there have been at least four failures in a row,
     * the session is armed and not cancelled. A recorded sync time arms it.
     */
    private suspend fun trySync() {
        val shouldStart = synchronized(lock) {
            // Once a sync time is recorded, armed stays set; nothing here clears it.
            if (lastSyncTime != null) armed = true
            retryCount >= 4 && armed && !cancelled
        }
        if (shouldStart) startListening()
    }

    /**
     * Listener status: state, the number of failures in a row and the time since.
     */
    private suspend fun getStatus(): JsonObject {
        // Readiness is computed before taking the lock because suspending calls cannot run inside
        // synchronized.
        val ready = accountStore.currentToken() != null && isReady()

        return synchronized(lock) {
            buildJsonObject {
                // Branch order matters: a scheduled retry reports "unsupported" even when not
                // ready or not resyncing.
                put("state", when {
                    retryScheduled -> "unsupported"
                    !needsResync || !ready -> "off"
                    retryCount > 0 -> "failing"
                    else -> "waiting"
                })
                put("failures", retryCount)
                put("since", lastSyncTime)
            }
        }
    }

    /**
     * Summary of all rows that are not deleted: `type` to a hash over their
     * `id:version` lines and their count.
     */
    private suspend fun summarizeRecords(): Map<String, CountDigest> {
        val records = database.syncDao().allRecords().filter { !it.deleted }
        // Lines are hashed in the order allRecords returns them, unsorted, so the digest depends
        // on that order.
        return records
            .groupBy { it.type }
            .map { (type, rows) ->
                type to CountDigest(
                    hashLines(rows.map { "${it.id}:${it.version}" }),
                    rows.size,
                )
            }
            .toMap()
    }

    /**
     * Runs [block]; on failure records the error under `logLabel` and rethrows.
     */
    private suspend fun <T> runAndReport(logLabel: String, block: suspend () -> T): T =
        try {
            block()
        } catch (e: RequestException) {
            // Only RequestException is journaled; other exceptions propagate unrecorded.
            eventLog.record(logLabel, ErrorReport(e))
            throw e
        }
}
