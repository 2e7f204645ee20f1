package unnamed

import app.ciji.data.db.AppDatabase
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SyncSession(
    private val database: AppDatabase,
    private val api: SyncApi,
    private val sessions: SessionStore,
    private val prefs: SyncPrefs,
    private val deviceId: String,
    private val deviceName: String,
    private val engine: SyncEngine,
    private val queue: RecordQueue,
    private val notifier: ChangeNotifier,
    private val clock: () -> Long,
    private val eventLog: SyncEventLog,
    private val appVersion: String,
    private val elapsedClock: () -> Long,
    private val loader: DeferredTask,
    private val activeUser: () -> String?,
    private val eventsChannel: SyncChannel,
    private val roundChannel: SyncChannel,
) {
    @Volatile
    private var pendingRequest: SyncState? = null
    private var started = false
    private var session: SyncJob? = null

    @Volatile
    private var cancelled = false

    @Volatile
    private var pushedSinceFullSync = false

    private val refreshMutex = Mutex()
    private val syncMutex = Mutex()
    private val state = MutableStateFlow(SyncStatus())
    val status: StateFlow<SyncStatus> = state.asStateFlow()
    private val outcomeSink = MutableSharedFlow<SyncOutcome>(extraBufferCapacity = 4)
    val outcomes: SharedFlow<SyncOutcome> = outcomeSink.asSharedFlow()
    private val progressState = MutableStateFlow<SyncProgress?>(null)
    val progress: StateFlow<SyncProgress?> = progressState.asStateFlow()
    private val lock = Any()

    /**
     * syncMutex lets only one round run at a time. Without a current session, or for push-only
     * with no last account, a skipped outcome is returned and state is left unchanged.
     */
    suspend fun syncRound(reason: String?, pushOnly: Boolean): SyncOutcome = syncMutex.withLock {
        val skipped = SyncOutcome(pushOnly, reason, null, null, false)
        if (sessions.current() == null) return@withLock skipped
        if (pushOnly && prefs.lastAccount() == null) return@withLock skipped
        state.update { it.copy(syncing = true, error = null) }
        val startedAt = clock()
        try {
            val cursor = database.syncCursorDao().get()
            val lastPulledAt = cursor?.lastPulledAt ?: 0L
            // A cursor exists but nothing has ever been pulled, and no earlier account is
            // recorded. Local records are then requeued so they are all pushed to this account.
            val freshAccount = cursor != null && lastPulledAt == 0L && prefs.lastAccount() == null
            if (freshAccount && pendingCount() > 0) {
                queue.requeueAll()
            }
            val manifest = prefs.manifestVersion() ?: 0
            val backfill = when {
                pushOnly -> emptyList()
                // A first pull fetches every table anyway, so the manifest is marked as 3 and no
                // backfill is needed.
                lastPulledAt == 0L -> {
                    prefs.store.setManifestVersion(3)
                    emptyList()
                }
                else -> SyncTable.tablesToBackfill(manifest)
            }
            if (backfill.isNotEmpty()) {
                Logger.log(LogLevel.INFO, "[sync] backfilling ${backfill.joinToString(",")} (manifest $manifest -> 3)")
                eventLog.record("backfill") { mapOf("manifest" to manifest, "tables" to backfill) }
            }
            // Cleared before the round starts, so a request that arrives while the round runs
            // stays set and is picked up after a full round further down.
            pendingRequest = null
            val result = engine.runRound(roundChannel, pushOnly, backfill) { progress ->
                state.update { it.copy(progress = progress) }
            }
            if (result.applied > 0 || result.merged > 0 || result.turnedDown > 0) {
                notifier.onRoundApplied(result)
            }
            val finishedAt = clock()
            // Only full rounds pull, so only they move lastSyncAt and the manifest. A push-only
            // round leaves both as they were.
            if (!pushOnly) {
                prefs.store.setLastSyncAt(finishedAt)
                prefs.store.setManifestVersion(3)
            }
            if (pushOnly && result.pushed > 0) {
                pushedSinceFullSync = true
            }
            val failure = result.failures.takeIf { it.isNotEmpty() }
                ?.let { SyncFailure(FailureKind.REFUSED, it.size.toString()) }
            state.update {
                it.copy(
                    syncing = false,
                    progress = null,
                    lastSyncAt = if (pushOnly) it.lastSyncAt else finishedAt,
                    error = failure,
                    pendingCount = pendingCount(),
                    lastRound = result,
                )
            }
            val pushOnlyNote = if (pushOnly) " pushOnly left=${result.pushOnlyLeft}" else ""
            val autoNote = if (reason != null) " auto=$reason" else ""
            Logger.log(
                LogLevel.INFO,
                "[sync] round done: pushed=${result.pushed} merged=${result.merged} turnedDown=${result.turnedDown} " +
                    "applied=${result.applied} failures=${result.failures.size}$pushOnlyNote$autoNote",
            )
            eventLog.record("round") {
                mapOf(
                    "durationMs" to finishedAt - startedAt,
                    "freshAccount" to freshAccount,
                    "result" to result,
                    "pushOnly" to pushOnly,
                    "reason" to reason,
                )
            }
            // A round with refused records is reported, and no follow-up is scheduled for it.
            if (result.failures.isNotEmpty()) {
                reportIssue("records")
            } else if (!pushOnly && needsSync(result, finishedAt)) {
                scheduleFollowUp()
            }
            if (!pushOnly) {
                // Pending requests and after-round work run only after full rounds, while
                // syncMutex is still held.
                pendingRequest?.let { runPending(it) }
                afterFullRound()
            }
            val outcome = SyncOutcome(pushOnly, reason, result, failure)
            // tryEmit never suspends while the mutex is held. If subscribers exist and the 4-slot
            // buffer is full, it returns false and this outcome is not delivered.
            outcomeSink.tryEmit(outcome)
            outcome
        } catch (error: ConnectionFailure) {
            Logger.logWarning("[sync] round failed: ${error.code} ${error.message}")
            eventLog.record("round") {
                mapOf(
                    "durationMs" to clock() - startedAt,
                    "code" to error.code,
                    "message" to error.message,
                    "pushOnly" to pushOnly,
                    "reason" to reason,
                )
            }
            // Expected failures (and 401) are not reported.
            if (error.code !in ERROR_CODES && error.status != 401) {
                reportIssue("round")
            }
            // The session is checked after the failure. If it ended, the account fields are
            // cleared. If the end came with cancelled set, no error is shown.
            val sessionEnded = sessions.current() == null
            val failure = if (sessionEnded) SyncFailure(FailureKind.SESSION_ENDED) else toSyncFailure(error)
            state.update {
                it.copy(
                    accountId = if (sessionEnded) null else it.accountId,
                    accountName = if (sessionEnded) null else it.accountName,
                    accountDetail = if (sessionEnded) null else it.accountDetail,
                    pendingCount = pendingCount(),
                    error = if (sessionEnded && cancelled) null else failure,
                    syncing = false,
                    progress = null,
                )
            }
            val outcome = SyncOutcome(pushOnly, reason, null, failure)
            outcomeSink.tryEmit(outcome)
            outcome
        } catch (error: CancellationException) {
            state.update { it.copy(syncing = false, progress = null) }
            throw error
        } catch (error: Exception) {
            Logger.logError("[sync] round failed: ${error::class.simpleName} ${error.message}", error)
            eventLog.record("round") {
                mapOf(
                    "durationMs" to clock() - startedAt,
                    "error" to error::class.simpleName,
                    "message" to error.message,
                    "pushOnly" to pushOnly,
                    "reason" to reason,
                )
            }
            reportIssue("fault")
            val failure = SyncFailure(FailureKind.FAULT, error::class.simpleName)
            state.update {
                it.copy(
                    syncing = false,
                    progress = null,
                    error = failure,
                    pendingCount = runCatching { pendingCount() }.getOrDefault(it.pendingCount),
                )
            }
            val outcome = SyncOutcome(pushOnly, reason, null, failure)
            outcomeSink.tryEmit(outcome)
            outcome
        }
    }

    companion object {
        /**
         * These error codes are expected failures and are not reported as issues.
         */
        private val ERROR_CODES = setOf(
            "network",
            "rateLimited",
            "unavailable",
            "unauthorized",
            "upgradeRequired",
        )
    }
}
