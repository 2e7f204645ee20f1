package unnamed

import app.ciji.data.db.AppDatabase
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * The account and sync service: signs in with an emailed code (switching accounts only once the
 * person confirms), keeps the session with its tokens and refreshes them, runs sync rounds
 * through [SyncEngine], listens for the server's changes ([ChangeListener]), checks the local
 * records against the server's digests, and sends diagnostics, feedback and the log. Its state
 * is [stateFlow]; each round's outcome goes to [outcomes].
 *
 * DependencyFactory builds it (as [SyncSession]) with: the database; the configured server URL
 * (the developer URL, else the region's); the session store; the sync settings; the device's
 * name; the backup written before a first sync; what to tell of a round that changed local data;
 * the sync journal; the device fields of a report; the log to upload; the developer URL alone.
 */
open class SyncManager2(
    val database: AppDatabase,
    val cache: () -> Any?,
    @JvmField val accountStore: SessionStore,
    val api: Logger,
    val deviceName: String,
    application: suspend () -> Any?,
    config: suspend (Any?) -> Any?,
    syncStore: SyncStore,
    sessionInfo: () -> Any?,
    val notifier: Notifier,
    monitor: () -> Any?,
) : SyncService, PushBridge {
    // The session waiting for the person to confirm an account switch (SyncJob variants 2 and 3).
    @Volatile var session: SignInGrant? = null
    @Volatile var cancelled: Boolean = false
    @Volatile var closed: Boolean = false
    @Volatile var stopped: Boolean = false

    val versionName: String = "0.1.0 (91)"
    val userAgent: String = "android/0.1.0/91"
    private val writeBackup: suspend () -> Any? = application
    private val onRoundApplied: suspend (Any?) -> Any? = config
    @JvmField val events: SyncStore = syncStore
    private val deviceInfo: () -> Any? = sessionInfo
    private val developerUrl: () -> Any? = monitor

    /** The backend client; a call without a base URL goes to [getServerUrl] (as ValueProducer kind 8 answers it). */
    @JvmField val authApi: WordApiClient = WordApiClient({ getServerUrl() }, 17.toByte())

    @JvmField val clock: SyncClock = object : SyncClock {
        override fun invoke(): Long = System.currentTimeMillis()
    }

    private val engine: SyncEngine = SyncEngine(database, this)
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val stateFlow: MutableStateFlow<SyncStatus> = MutableStateFlow(SyncStatus())
    /**
     * Outside code gets a read-only view, so status changes only through stateFlow in this class.
     */
    @JvmField val status: StateFlow<SyncStatus> = stateFlow.asStateFlow()
    private val outcomeSink = MutableSharedFlow<SyncRound>(extraBufferCapacity = 4)
    val outcomes: SharedFlow<SyncRound> = outcomeSink.asSharedFlow()
    /** The server's timing, as last stored (syncTuning) or pulled. */
    @JvmField val tuningFlow: MutableStateFlow<SyncConfig> = MutableStateFlow(SyncConfig.EMPTY)
    val lock: Any = Any()

    private val syncMutex = Mutex()
    private val tokenMutex = Mutex()
    private val readDataMutex = Mutex()

    // A full round asked for while another ran; it runs once that one has finished.
    @Volatile
    private var pendingRequest: String? = null

    @Volatile
    private var pushedSinceFullSync = false

    // The change listener's state, under [lock]: listening is not offered by the server (404),
    // failed calls in a row and since when, whether the third failure was reported, and whether
    // the fourth may send a report (armed after a round) and has sent it.
    var retryScheduled = false
    var listenFailures = 0
    var firstFailureAt: Long? = null
    var failureReported = false
    var escalationAllowed = false
    var escalated = false

    // Whether the listener runs, under [resyncLock].
    val resyncLock: Any = Any()
    var needsResync = false
    private var listener: ChangeListener? = null
    private var listenerJob: Job? = null

    /** At launch (AppLaunchTask): the stored session's status, before its listener starts (ServiceTask kind 27). */
    suspend fun restore() {
        publishStatus()
    }

    private fun now(): Long = clock()

    /** The developer server URL, or null when none is set. */
    private fun readServerUrl(): String? = developerUrl() as String?

    /** The server URL from the settings: the developer URL, else the region's. */
    private fun defaultServerUrl(): String = cache() as String

    /** Where calls without a base URL go (ValueProducer kind 8, HttpRequestTask). */
    fun getServerUrl(): String = currentServerUrl()

    // ---- sign-in

    override suspend fun sendCode(email: String) {
        authApi.sendCode(email)
    }

    override suspend fun <T> runRequest(label: String, block: suspend () -> T): T = runAndReport(label, block)

    // Sign in; when another account was signed in before, hold the new session
    // and ask for confirmation instead of switching.
    override suspend fun signIn(email: String, code: String): SignInResult {
        val job = runAndReport("signIn") { authApi.signIn(email, code) }
        // The account this install last synced with.
        val previousAccountId = api.lastAccount()
        // With no earlier account, or the same one, sign-in goes ahead directly.
        if (previousAccountId != null && previousAccountId != job.accountId) {
            // Kept so a confirmed switch can finish with this job.
            session = job
            return ConfirmAccountSwitch(job.email)
        }
        performSignIn(job)
        return SignInResult.Success
    }

    /**
     * Finishes a sign-in: stores the session, resets the sync flags and publishes the signed-in state.
     */
    suspend fun performSignIn(job: SignInGrant) {
        // Configured URL first, then the job's own https URL, then the default one.
        val target = (readServerUrl() ?: job.serverUrl?.takeIf { it.startsWith("https://") } ?: defaultServerUrl())
            .trimEnd('/')
        val providerId = ServerRegion.byUrl(target)?.id
        val now = now()
        val session = UserAccount(
            id = job.userId,
            accountId = job.accountId,
            email = job.email,
            displayName = job.displayName,
            serverUrl = target,
            token = job.tokens.token,
            refreshToken = job.tokens.refreshToken,
            expiresAt = now + job.tokens.expiresIn * 1000L,
            providerId = providerId,
        )
        accountStore.save(session)
        cancelled = false

        stateFlow.value = SyncStatus(
            userId = job.userId,
            email = job.email,
            displayName = job.displayName,
            serverUrl = target,
            providerId = providerId,
            lastSyncAt = api.lastSyncAt(),
            pendingCount = pendingCount(),
        )
        AppLog.log(LogLevel.INFO, "[sync] signed in")
        events.record("signIn") { "signed in" }
        startListener()
    }

    /**
     * Clears the remote store and the pending sync data, then completes the pending sign-in.
     */
    suspend fun pushPendingData() {
        val job = (session ?: return)
        // Cleared before any work, so a second call finds nothing to do.
        session = null
        val remote = database.remoteStore()
        RemoteStore.syncAll(remote)
        api.setLastSyncAt(null)
        api.setManifestVersion(null)
        performSignIn(job)
    }

    /**
     * Drops the pending sign-in request and logs its token out on the server.
     */
    suspend fun flushPendingRequest() {
        val job = (session ?: return)
        // Cleared before the logout call, so the request is dropped even when the logout fails.
        session = null
        val currentServerUrl = readServerUrl() ?: job.serverUrl?.takeIf { it.startsWith("https://") }
        try {
            authApi.logout(job.tokens.token, currentServerUrl)
        } catch (_: Throwable) {
            // Best effort: failures are ignored.
        }
    }

    // Mark the session cancelled, drop the stored account and reset the UI
    // state, then tell the server to forget this device. Best effort — a
    // failure there must not block the local sign-out.
    suspend fun signOut() {
        // The account and email are read before the account file is deleted below.
        val account = accountStore.load()
        val email = account?.email
        // Volatile, so other threads see the cancel without holding the lock.
        cancelled = true
        accountStore.file.delete()
        stopListener()
        // Only the local part of the state survives sign-out.
        stateFlow.update { SyncStatus(lastSyncAt = it.lastSyncAt, pendingCount = it.pendingCount) }
        if (account != null) {
            try {
                authApi.signOut(account.token, email)
            } catch (e: Throwable) {
                // ignored: sign-out goes on locally
            }
        }
        AppLog.log(LogLevel.INFO, "[sync] signed out")
        events.record("signOut") { null }
    }

    /**
     * Runs [op] with the session's bearer, renewing it first when it expires within a minute and once more on a 401.
     */
    suspend fun <T> withAuthRetry(op: suspend (bearer: String) -> T): T {
        var auth = accountStore.load() ?: throw ApiError(401, "unauthorized", "not signed in", null)
        // The session is renewed ahead of time when fewer than 60000 ms (one minute) remain before
        // it expires, so [op] does not start with a token about to lapse.
        if (auth.expiresAt - now() < 60000L) auth = authorizeSession(auth)
        return try {
            op(auth.token)
        } catch (e: ApiError) {
            if (e.status != 401) throw e
            // Only one retry: a 401 here renews the session and calls [op] again, and a second
            // failure of any kind propagates.
            op(authorizeSession(auth).token)
        }
    }

    /**
     * Refreshes the stored session's tokens under [tokenMutex]. When the stored
     * refresh token no longer matches [seed], the stored session is returned as is.
     * A 401 deletes the stored session and clears the signed-in status fields.
     */
    private suspend fun authorizeSession(seed: UserAccount): UserAccount {
        val login = accountStore
        return tokenMutex.withLock {
            // A missing stored session fails as a 401 without calling the refresh endpoint.
            val session = login.load() ?: throw ApiError(401, "unauthorized", "not signed in", null)
            // Another caller already rotated the token while this one waited for the lock.
            if (session.refreshToken != seed.refreshToken) return session
            try {
                val deviceId = readDeviceId()
                val res = authApi.refreshToken(session.refreshToken, deviceId)
                val mutated = session.copy(
                    token = res.accessToken,
                    refreshToken = res.refreshToken,
                    expiresAt = now() + res.expiresIn * 1000L,
                )
                // The rotated pair is saved before returning, so the next caller sees the new
                // refresh token and skips its own refresh.
                login.save(mutated)
                mutated
            } catch (e: ApiError) {
                if (e.status == 401) {
                    // Only a 401 drops the stored session; other errors keep it and are still
                    // rethrown.
                    login.file.delete()
                    // Only the signed-in fields are cleared; the other status fields stay.
                    stateFlow.update {
                        it.copy(userId = null, email = null, displayName = null, providerId = null, serverUrl = null)
                    }
                }
                throw e
            }
        }
    }

    // ---- rounds

    /**
     * syncMutex lets only one round run at a time. Without a current session, or for push-only
     * with no last account, a skipped outcome is returned and state is left unchanged.
     */
    suspend fun syncRound(reason: String?, pushOnly: Boolean): SyncRound = syncMutex.withLock {
        val skipped = SyncRound(pushOnly, reason, null, null, false)
        if (accountStore.load() == null) return@withLock skipped
        if (pushOnly && api.lastAccount() == null) return@withLock skipped
        stateFlow.update { it.copy(syncing = true, error = null) }
        val startedAt = now()
        try {
            val cursor = engine.device()
            val lastPulledAt = cursor?.cursor ?: 0L
            // A cursor exists but nothing has ever been pulled, and no earlier account is
            // recorded. Local records are then requeued so they are all pushed to this account.
            val freshAccount = cursor != null && lastPulledAt == 0L && api.lastAccount() == null
            if (freshAccount && pendingCount() > 0) {
                writeBackup()
                engine.requeueAll()
            }
            val manifest = api.manifestVersion() ?: 0
            val backfill = when {
                pushOnly -> emptyList()
                // A first pull fetches every table anyway, so the manifest is marked as 3 and no
                // backfill is needed.
                lastPulledAt == 0L -> {
                    api.setManifestVersion(3)
                    emptyList()
                }
                else -> SyncEngine.tablesToBackfill(manifest)
            }
            if (backfill.isNotEmpty()) {
                Logger.log(LogLevel.INFO, "[sync] backfilling ${backfill.joinToString(",")} (manifest $manifest -> 3)")
                events.record("backfill") { mapOf("manifest" to manifest, "tables" to backfill) }
            }
            // A full round clears it before it starts, so a request that arrives while the round
            // runs stays set and is picked up after the round further down; a push-only round
            // serves no request, so one made before it stays set too.
            if (!pushOnly) pendingRequest = null
            val result = engine.runRound(pushOnly, reason, backfill) { progress ->
                stateFlow.update { it.copy(progress = progress) }
            }
            if (result.applied > 0 || result.merged > 0 || result.turnedDown > 0) {
                onRoundApplied(result)
            }
            val finishedAt = now()
            // Only full rounds pull, so only they move lastSyncAt and the manifest. A push-only
            // round leaves both as they were.
            if (!pushOnly) {
                api.setLastSyncAt(finishedAt)
                api.setManifestVersion(3)
            }
            if (pushOnly && result.pushed > 0) {
                pushedSinceFullSync = true
            }
            val failure = result.failures.takeIf { it.isNotEmpty() }
                ?.let { SyncFailure(FailureKind.REFUSED, it.size.toString()) }
            val pending = pendingCount()
            stateFlow.update {
                it.copy(
                    syncing = false,
                    progress = null,
                    lastSyncAt = if (pushOnly) it.lastSyncAt else finishedAt,
                    error = failure,
                    pendingCount = pending,
                    lastRound = result,
                )
            }
            val pushOnlyNote = if (pushOnly) " pushOnly left=${result.left}" else ""
            val autoNote = if (reason != null) " auto=$reason" else ""
            Logger.log(
                LogLevel.INFO,
                "[sync] round done: pushed=${result.pushed} merged=${result.merged} turnedDown=${result.turnedDown} " +
                    "applied=${result.applied} failures=${result.failures.size}$pushOnlyNote$autoNote",
            )
            events.record("round") {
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
            // Pending requests run after every round; after-round work runs only after full
            // rounds, while syncMutex is still held.
            pendingRequest?.let { runPending(it) }
            if (!pushOnly) {
                afterFullRound()
            }
            val outcome = SyncRound(pushOnly, reason, result, failure, true)
            // tryEmit never suspends while the mutex is held. If subscribers exist and the 4-slot
            // buffer is full, it returns false and this outcome is not delivered.
            outcomeSink.tryEmit(outcome)
            outcome
        } catch (error: ConnectionFailure) {
            Logger.logWarning("[sync] round failed: ${error.code} ${error.message}")
            events.record("round") {
                mapOf(
                    "durationMs" to now() - startedAt,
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
            val sessionEnded = accountStore.load() == null
            val failure = if (sessionEnded) SyncFailure(FailureKind.SESSION_ENDED) else toSyncFailure(error)
            val pending = runCatching { pendingCount() }.getOrNull()
            stateFlow.update {
                it.copy(
                    userId = if (sessionEnded) null else it.userId,
                    email = if (sessionEnded) null else it.email,
                    displayName = if (sessionEnded) null else it.displayName,
                    pendingCount = pending ?: it.pendingCount,
                    error = if (sessionEnded && cancelled) null else failure,
                    syncing = false,
                    progress = null,
                )
            }
            val outcome = SyncRound(pushOnly, reason, null, failure, true)
            outcomeSink.tryEmit(outcome)
            outcome
        } catch (error: CancellationException) {
            stateFlow.update { it.copy(syncing = false, progress = null) }
            throw error
        } catch (error: Exception) {
            Logger.logError("[sync] round failed: ${error::class.simpleName} ${error.message}", error)
            events.record("round") {
                mapOf(
                    "durationMs" to now() - startedAt,
                    "error" to error::class.simpleName,
                    "message" to error.message,
                    "pushOnly" to pushOnly,
                    "reason" to reason,
                )
            }
            reportIssue("fault")
            val failure = SyncFailure(FailureKind.FAULT, error::class.simpleName)
            val pending = runCatching { pendingCount() }.getOrNull()
            stateFlow.update {
                it.copy(
                    syncing = false,
                    progress = null,
                    error = failure,
                    pendingCount = pending ?: it.pendingCount,
                )
            }
            val outcome = SyncRound(pushOnly, reason, null, failure, true)
            outcomeSink.tryEmit(outcome)
            outcome
        }
    }

    /** A round for the automatic sync (SyncWorker): its outcome, as [syncRound] gives it. */
    suspend fun runAndReport(reason: String, pushOnly: Boolean): SyncRound = syncRound(reason, pushOnly)

    // Run a sync round without forcing it and return its outcome.
    suspend fun checkStatus(tag: String?): SyncRound {
        return syncRound(tag, false)
    }

    /** Asks for a full round: at once, or after the one that runs now. */
    override fun requestSync() {
        if (syncMutex.isLocked) {
            pendingRequest = "listen"
        } else {
            runPending("listen")
        }
    }

    private fun runPending(reason: String) {
        scope.launch { syncRound(reason, false) }
    }

    /** The consistency check, away from the round that found it due. */
    private fun scheduleFollowUp() {
        scope.launch { checkSafely() }
    }

    /** After a full round: this install now syncs with the session's account, and the listener is told. */
    private suspend fun afterFullRound() {
        pushedSinceFullSync = false
        accountStore.load()?.let { if (api.lastAccount() != it.accountId) api.setLastAccount(it.accountId) }
        listener?.wakeups?.trySend(kotlin.Unit)
        trySync()
    }

    /** An automatic diagnostics report (at most every six hours). */
    private fun reportIssue(trigger: String) {
        scope.launch { sendDiagnosticsIfDue(trigger) }
    }

    fun needsSync(report: SyncReport, now: Long): Boolean {
        val lastMs = stateFlow.value.check?.at
        val clean = report.pushed <= 0 && report.merged <= 0 &&
            report.applied <= 0 && report.turnedDown <= 0 && !closed
        // Cleared on every call, so a set flag forces at most one check.
        closed = false
        // A check is due when the report shows any change, when no check has run yet, or when
        // 86400000 ms (24 hours) have passed since the last one.
        return !clean || lastMs == null || now - lastMs >= 86400000L
    }

    suspend fun pendingCount(): Int = engine.pendingCount()

    /** Recompute the pending count in the published status from the DB. */
    suspend fun refreshStatus() {
        val count = pendingCount()
        stateFlow.update { it.copy(pendingCount = count) }
    }

    /** Refresh the staged sync config and the summary fields surfaced by the Sync screen. */
    suspend fun publishStatus() {
        val active = accountStore.load()
        val configJson = api.tuning()
        // A blank config gives EMPTY; malformed JSON or a non-object root is decoded from null.
        val staged = if (configJson.isNullOrBlank()) {
            SyncConfig.EMPTY
        } else {
            SyncTuning.decode(runCatching {
                Json.parseToJsonElement(configJson) as? JsonObject
            }.getOrNull())
        }
        tuningFlow.value = staged
        val lastCheck = events.entries().lastOrNull { event ->
            (event["kind"] as? JsonPrimitive)?.takeIf { it.isString }?.content == "check" && event["ok"] != null
        }?.let { event ->
            (event["at"] as? JsonPrimitive)?.longOrNull?.let {
                CheckResult((event["differences"] as? JsonArray)?.size ?: 0, it)
            }
        }
        stateFlow.value = SyncStatus(
            userId = active?.id,
            email = active?.email,
            // Falls back to the region's name when the session has no user name.
            displayName = active?.let { it.displayName ?: ServerRegion.byId(it.providerId)?.name },
            serverUrl = active?.serverUrl,
            providerId = active?.providerId,
            lastSyncAt = api.lastSyncAt(),
            pendingCount = pendingCount(),
            check = lastCheck,
        )
    }

    // Adopt server tuning only when it changed: a steady round is a no-op.
    // A change is persisted before it is applied.
    suspend fun applyTuning(tuning: JsonObject) {
        val next = SyncTuning.decode(tuning)
        if (next == tuningFlow.value) return
        api.saveTuning(SyncTuning.encode(next))
        tuningFlow.value = next
        AppLog.log(LogLevel.INFO, "[sync] tuned by the server: ${SyncTuning.encode(next) ?: "{}"}")
    }

    // ---- the server's account of this device

    /** Server URL to use: the configured one, else the signed-in session's, else the default one. */
    fun currentServerUrl(): String {
        readServerUrl()?.let { return it }
        return accountStore.load()?.serverUrl ?: defaultServerUrl()
    }

    /**
     * Local sync cursor, read under the data lock; null when not signed in or never synced.
     */
    suspend fun fetchRemoteTimestamp(): Long? = readDataMutex.withLock {
        if (accountStore.load() == null) return@withLock null
        // Before the first full round there is nothing to compare with the server.
        api.lastSyncAt() ?: return@withLock null
        engine.device()?.cursor
    }

    /** The change number the local data has reached (the change listener waits on it). */
    suspend fun syncedVersion(): Long? = fetchRemoteTimestamp()

    // The local sync cursor and whether the server still accepts this device.
    // null when there is no cursor.
    suspend fun getSyncState(): kotlin.Pair<Long, Boolean>? {
        val cur = engine.device()?.cursor ?: return null
        val signedIn = withAuthRetry { token -> authApi.verify(token, cur) }
        return cur to signedIn
    }

    /** The current database identity; fails if the row is missing. */
    private suspend fun readDeviceId(): String {
        return engine.device()?.deviceId
            ?: error("the database has no sync device row")
    }

    /** Runs the consistency check, reporting failures instead of throwing them. */
    suspend fun checkSafely() {
        try {
            verifyConsistency()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it stops the coroutine and is not reported as a failed
            // check.
            throw e
        } catch (e: Exception) {
            events.record("check") { "check failed: $e" }
        }
    }

    /**
     * Compares the server's group digests with the local ones and records the result in the state.
     */
    suspend fun verifyConsistency(): CheckResult? {
        if (accountStore.load() == null) return null
        // No check runs while records wait to be pushed.
        if (pendingCount() > 0) return null
        val server = withAuthRetry { authApi.fetchDigest(currentServerUrl(), it) }
        val localSeq = engine.device()?.cursor ?: return null
        // Digests are compared only at the same seq. At different seqs they would differ anyway.
        if (server.seq != localSeq) {
            events.record("check") { "seq differs: server ${server.seq}, local $localSeq" }
            return null
        }
        val localDigest = summarizeRecords()
        val mismatched = (server.groups.keys union localDigest.keys).toList()
            .filter { (server.groups[it] ?: EMPTY_DIGEST) != (localDigest[it] ?: EMPTY_DIGEST) }
        val now = now()
        val result = CheckResult(mismatched.size, now)
        events.record("check") {
            mapOf(
                "ok" to mismatched.isEmpty(),
                "serverSeq" to server.seq,
                "differences" to mismatched.map {
                    mapOf(
                        "collection" to it,
                        "local" to encodeCountDigest(localDigest[it] ?: EMPTY_DIGEST),
                        "server" to encodeCountDigest(server.groups[it] ?: EMPTY_DIGEST),
                    )
                },
                "device" to deviceName,
            )
        }
        if (mismatched.isEmpty()) {
            AppLog.log(LogLevel.INFO, "[sync] check: the same as the server (seq ${server.seq})")
            stateFlow.update { it.copy(check = result) }
            return result
        }
        AppLog.logError("[sync] check: differs from the server in ${mismatched.joinToString(", ")}", null)
        stateFlow.update { it.copy(error = SyncFailure(FailureKind.MISMATCH, mismatched.size.toString()), check = result) }
        sendDiagnosticsIfDue("check")
        return result
    }

    /**
     * Summary of all rows that are not deleted: `type` to a hash over their
     * `id:version` lines and their count.
     */
    private suspend fun summarizeRecords(): Map<String, CountDigest> {
        val records = engine.records().filter { !it.deleted }
        // Lines are hashed in the order records() returns them (by record id), as the server
        // orders its own.
        return records
            .groupBy { it.collection }
            .map { (type, rows) ->
                type to CountDigest(
                    SyncEngine.hashLines(rows.map { "${it.recordId}:${it.base}" }),
                    rows.size,
                )
            }
            .toMap()
    }

    // ---- listening for changes

    /** Whether the server has changes after the local data; null when there is nothing to ask with yet. */
    suspend fun listenForChanges(): ChangeResult? {
        val since = syncedVersion() ?: return null
        return withAuthRetry { authApi.listen(it, since) }
    }

    /** Starts the change listener for the signed-in session, unless it runs or the server said no. */
    fun startListener() {
        if (tuningFlow.value.listen == false) return
        synchronized(resyncLock) {
            if (needsResync) return
            needsResync = true
        }
        val listener = ChangeListener(this, null, tuningFlow.value, { now() }, this)
        this.listener = listener
        listenerJob = scope.launch { FontSyncLoop(listener, 1.toByte()).invoke(this) }
    }

    private fun stopListener() {
        listenerJob?.cancel()
        listenerJob = null
        listener = null
        synchronized(resyncLock) { needsResync = false }
    }

    /** Four failed listens in a row, allowed by a round since: a report goes out. */
    suspend fun escalateFailure() {
        startListening()
    }

    /**
     * Arms the listener's report once a failure streak has begun, and sends it when the streak
     * is four long already.
     */
    private suspend fun trySync() {
        val shouldStart = synchronized(lock) {
            // Once a streak has begun, escalation stays allowed; nothing here clears it.
            if (firstFailureAt != null) escalationAllowed = true
            listenFailures >= 4 && escalationAllowed && !escalated && !cancelled
        }
        if (shouldStart) startListening()
    }

    /** Sends diagnostics if due; once they were sent, marks the failure streak reported. */
    suspend fun startListening() {
        if (sendDiagnosticsIfDue("listen")) {
            synchronized(lock) {
                escalated = true
            }
        }
    }

    /**
     * Listener status: state, the number of failures in a row and the time since.
     */
    private suspend fun getStatus(): JsonObject {
        // Readiness is computed before taking the lock because suspending calls cannot run inside
        // synchronized.
        val ready = accountStore.load() != null && syncedVersion() != null
        val listening = synchronized(resyncLock) { needsResync }

        return synchronized(lock) {
            buildJsonObject {
                // Branch order matters: a server without listening reports "unsupported" even when
                // not ready or not listening.
                put("state", when {
                    retryScheduled -> "unsupported"
                    !listening || !ready -> "off"
                    listenFailures > 0 -> "failing"
                    else -> "waiting"
                })
                put("failures", listenFailures)
                put("since", firstFailureAt)
            }
        }
    }

    // ---- reports, feedback, logs

    // Build the report for the tag and send it.
    suspend fun sendReport(tag: String, extra: JsonObject?): Any? {
        val report = buildReport(tag, extra)
        return sendDiagnostics(tag, report)
    }

    /**
     * Sends diagnostics unless they were sent within the last six hours, and
     * records the send time. Returns whether they were sent; failures other
     * than cancellation are logged and reported as not sent.
     */
    private suspend fun sendDiagnosticsIfDue(trigger: String): Boolean {
        return try {
            val now = now()
            val lastSent = api.lastDiagnosticsAt()
            // 6 hours
            if (lastSent != null && now - lastSent < 21600000L) return false
            sendReport(trigger, null)
            // Recorded only after a successful send, so a failed send is retried on the next call.
            api.setLastDiagnosticsAt(now)
            true
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            val reason = (e as? ApiError)?.code
                ?: e::class.simpleName
            AppLog.logError("[sync] diagnostics not sent ($trigger): $reason", null)
            false
        }
    }

    /**
     * Uploads a diagnostics report and records the outcome. When an account is
     * present the upload goes through [withAuthRetry]; if that fails for any
     * reason, the plain upload is used instead.
     */
    private suspend fun sendDiagnostics(reason: String, report: JsonObject?): String {
        val id = try {
            val token = accountStore.load()?.token
            if (token != null) {
                // Any failure of the authorized upload, whatever its type, falls back to the
                // anonymous upload; only a RequestException from the fallback or token lookup
                // reaches the catch below.
                runCatching { withAuthRetry { authApi.uploadReport(it, report) } }
                    .getOrElse { authApi.uploadReport(null, report) }
            } else {
                authApi.uploadReport(null, report)
            }
        } catch (e: RequestException) {
            // The failure is journaled and then rethrown, so callers still see it.
            events.record("report") { mapOf("reason" to reason, "code" to e.code, "message" to e.message) }; throw e
        }
        AppLog.log(LogLevel.INFO, "[sync] diagnostics sent: $id ($reason)")
        events.record("report") { mapOf("reason" to reason, "id" to id) }
        return id
    }

    suspend fun sendFeedback(
        text: String,
        sendLogs: Boolean,
    ): Any? {
        val trimmed = text.trim()
        // Blank or whitespace-only text fails here, before any log is read or uploaded.
        require(trimmed.isNotEmpty()) { "a feedback says something" }
        // The log goes up before the payload is built, so an upload failure throws out of here and
        // no feedback is sent.
        val logLines = if (sendLogs) uploadLog() else null
        val report = JsonObject(
            linkedMapOf(
                "text" to JsonPrimitive(trimmed),
                "log" to JsonPrimitive(logLines),
            )
        )
        val payload = if (sendLogs) {
            // With logs, the full report is sent and the feedback entry is added last, so it
            // replaces any "feedback" key the report already has.
            JsonObject(buildReport("feedback", null) + ("feedback" to report))
        } else {
            // Without logs, only the reason, time, device and feedback are sent.
            val device = engine.device()
            buildJsonObject {
                put("reason", "feedback")
                put("sentAt", now())
                put("device", buildDeviceParams(device?.deviceId))
                put("feedback", report)
            }
        }
        return sendDiagnostics("feedback", payload)
    }

    // Compress the log with raw deflate and upload it for the stored account.
    suspend fun sendLog(bytes: ByteArray, tag: String): Any? {
        val baos = ByteArrayOutputStream()
        // The stream has to be closed by use before toByteArray below, so the final deflate block
        // is flushed into baos.
        val deflater = Deflater(Deflater.BEST_COMPRESSION, true)
        try {
            DeflaterOutputStream(baos, deflater).use {
                it.write(bytes)
            }
        } finally {
            deflater.end()
        }
        val compressed = baos.toByteArray()
        val token = accountStore.load()?.token
        return authApi.uploadLog(token, compressed, tag)
    }

    // Upload the collected log and remember when it was sent. null when there
    // is no log; an upload failure is reported and rethrown.
    suspend fun uploadLog(): String? {
        // A null log returns here, before any upload or timestamp write.
        val bytes = withContext(Dispatchers.IO) { notifier.readAll() } ?: return null
        try {
            val result = LogUploader.uploadLog(bytes, notifier.name, notifier.lastSent(), ::sendLog)
            // Written only after a successful upload, so a failed one keeps the previous time.
            notifier.setLastSent(Instant.ofEpochMilli(now()))
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            events.record("report") { e.toString() }
            throw e
        }
    }

    /**
     * Builds the `device` block: the device fields plus id, platform and client.
     */
    private fun buildDeviceParams(id: String?): JsonObject =
        buildJsonObject { for ((k, v) in deviceFields()) put(k, v); put("id", id); put("platform", "android"); put("client", userAgent) }

    /** The device fields (app version, build, OS, model, language, time zone) as JSON. */
    private fun deviceFields(): Map<String, JsonElement> {
        val fields = deviceInfo() ?: return emptyMap()
        return runCatching { Json.parseToJsonElement(fields.toString()).jsonObject }.getOrElse { emptyMap() }
    }

    /**
     * Snapshots current state into a diagnostics report: counts per record type,
     * the listener status and the most recent journal entries.
     *
     * `crash` is attached as-is when present.
     */
    private suspend fun buildReport(reason: String, crash: JsonObject?): JsonObject {
        val db = engine.device()
        val local = engine.records()
        val snapshot = stateFlow.value
        val sync = getStatus()
        val events = events.entries()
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
            put("sentAt", now())
            // A missing sync row yields a JSON null id rather than failing as readDeviceId does.
            put("device", buildDeviceParams(db?.deviceId))
            put("state", buildJsonObject {
                put("signedIn", snapshot.signedIn)
                put("cursor", db?.cursor)
                put("pending", local.count { it.pending })
                put("lastSyncAt", snapshot.lastSyncAt)
                put("listen", sync)
                // Per-type counts (live, pending and soft-deleted), sorted by type.
                put("records", JsonObject(local.groupBy { it.collection }.toSortedMap().mapValues { (_, rows) ->
                    buildJsonObject {
                        // The count excludes soft-deleted rows, but pending includes them.
                        put("count", rows.count { !it.deleted })
                        put("pending", rows.count { it.pending })
                        put("deleted", rows.count { it.deleted })
                    }
                }))
            })
            snapshot.check?.let { lastCheck ->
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
     * Runs [block]; on failure records the error under `logLabel` and rethrows.
     */
    suspend fun <T> runAndReport(logLabel: String, block: suspend () -> T): T =
        try {
            block()
        } catch (e: RequestException) {
            // Only RequestException is journaled; other exceptions propagate unrecorded.
            events.record(logLabel) { mapOf("status" to e.status, "code" to e.code, "message" to e.message) }
            throw e
        }

    companion object {
        /**
         * These error codes are expected failures and are not reported as issues.
         */
        @JvmField
        val ERROR_CODES: Set<String> = setOf("network", "rateLimited", "unavailable", "unauthorized", "upgradeRequired")

        /** Stands in for a group that is missing on one side of the comparison. */
        @JvmField
        val EMPTY_DIGEST: CountDigest = CountDigest(SyncEngine.hashLines(emptyList()), 0)

        // Upper bound (chars) on the event journal attached to a report.
        private const val MAX_LOG_CHARS = 150_000

        // Adds the optional "pushOnly" and "auto" flags to the request body.
        @JvmStatic
        fun addSyncParams(params: Any?, pushOnly: Boolean, auto: String?) {
            // A false pushOnly or a null auto leaves the key out of the body rather than sending
            // false or null.
            if (pushOnly) {
                putParam(params, "pushOnly", JsonPrimitive(true))
            }
            if (auto != null) {
                putParam(params, "auto", JsonPrimitive(auto))
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun putParam(params: Any?, key: String, value: JsonPrimitive) {
            when (params) {
                is JsonObjectBuilder -> params.put(key, value)
                is MutableMap<*, *> -> (params as MutableMap<String, Any?>)[key] = value
            }
        }

        @JvmStatic
        fun encodeCountDigest(digest: CountDigest): JsonObject {
            // LinkedHashMap keeps insertion order, so the JSON always lists "count" before
            // "digest".
            val map: LinkedHashMap<String, JsonElement> = LinkedHashMap()
            map["count"] = JsonPrimitive(digest.count)
            map["digest"] = JsonPrimitive(digest.digest)
            return JsonObject(map)
        }

        // Maps an API error code to a sync failure; unknown codes are reported as server errors.
        @JvmStatic
        fun toSyncFailure(error: ApiError): SyncFailure {
            val code: String = error.code
            val retryAfter: Long? = error.retryAfter
            val missing: String? = null
            when (code) {
                "upgradeRequired" -> {
                    val kind: FailureKind = FailureKind.UPGRADE_REQUIRED
                    return SyncFailure(kind)
                }
                "unavailable" -> {
                    // Only "unavailable" and "rateLimited" carry retryAfter as a string detail.
                    // The detail is null when the error has no retryAfter.
                    val detail: String? = if (retryAfter != null) retryAfter.toString() else missing
                    val kind: FailureKind = FailureKind.UNAVAILABLE
                    return SyncFailure(kind, detail)
                }
                "network" -> {
                    val kind: FailureKind = FailureKind.NETWORK
                    return SyncFailure(kind)
                }
                "rateLimited" -> {
                    val detail: String? = if (retryAfter != null) retryAfter.toString() else missing
                    val kind: FailureKind = FailureKind.RATE_LIMITED
                    return SyncFailure(kind, detail)
                }
                else -> {}
            }
            // Every other code, including "unauthorized", ends here with the raw code kept as the
            // detail.
            val kind: FailureKind = FailureKind.SERVER
            val failureCode: String = error.code
            return SyncFailure(kind, failureCode)
        }
    }
}
