package unnamed

import app.ciji.data.db.AppDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SyncSession(
    val db: AppDatabase,
    val gameInfoSource: AppDataSource,
    val accountStore: SessionStore,
    val _httpClient: Logger,
    val versionCode: String,
    val packageName: String,
    val apiClient: SyncManager,
    val connectivityChecker: ValueConsumer,
    val dispatcher: suspend (String) -> Any?,
    val nowProvider: () -> Long,
    val diagReporter: AuthState,
    val deviceName: String,
    val monotonicNow: () -> Long,
    val readServerUrl: () -> String?,
    val authApi: WordApiClient,
    val readDataMutex: Mutex,
    val _state: MutableStateFlow<SyncState>,
    val failureBanners: StateFlow<SyncState>,
    val remoteDataProvider: FlowCollectorDelegate,
    val checkEpochRef: MutableStateFlow<*>,
) {
    companion object {
        /** Stands in for a group that is missing on one side of the comparison. */
        val EMPTY_DIGEST = CountDigest(hashOf(HashInput.EMPTY), 0)
    }

    var pendingRequest: SyncJob? = null

    @Volatile var cancelled = false

    /** When set, the next [needsSync] reports true; it is cleared there. */
    @Volatile var closed = false

    /**
     * Finishes a sign-in: stores the session, resets the sync flags and publishes the signed-in state.
     */
    suspend fun performSignIn(job: SyncJob) {
        // Configured URL first, then the job's own https URL, then the default one.
        val target = (readServerUrl() ?: job.serverUrl?.takeIf { it.startsWith("https://") } ?: gameInfoSource.read())
            .trimEnd('/')
        val providerId = WordProviderCatalog.byUrl(target)?.id
        val now = nowProvider()
        val session = Session(
            userId = job.userId,
            displayName = job.displayName,
            serverUrl = target,
            token = job.tokens.token,
            refreshToken = job.tokens.refreshToken,
            expiresAt = now + job.tokens.expiresIn * 1000L,
            providerId = providerId,
        )
        accountStore.save(session)
        _httpClient.store.authorize(job.userId)
        cancelled = false

        _state.value = SyncState(
            displayName = job.displayName,
            serverTimestamp = _httpClient.latestTimestamp(),
            pendingCount = maxEventSeq(),
            serverUrl = target,
            providerId = providerId,
        )
        AppLog.logWithLevel(LogLevel.INFO, message = "[sync] signed in")
        diagReporter.report(component = "signIn") { "signed in" }
    }

    /**
     * Runs [op] with the session's bearer, renewing it first when it expires within a minute and once more on a 401.
     */
    suspend fun <T> withAuthRetry(op: suspend (bearer: String) -> T): T {
        var auth = accountStore.loadSession() ?: throw ApiError(401, "unauthorized", "not signed in", null)
        // The session is renewed ahead of time when fewer than 60000 ms (one minute) remain before
        // it expires, so [op] does not start with a token about to lapse.
        if (auth.expiresAt - nowProvider() < 60000L) auth = authorizeSession(auth)
        return try {
            op(auth.token)
        } catch (e: ApiError) {
            if (e.code != 401) throw e
            // Only one retry: a 401 here renews the session and calls [op] again, and a second
            // failure of any kind propagates.
            op(authorizeSession(auth).token)
        }
    }

    /**
     * Drops the pending sign-in request and logs its token out on the server.
     */
    suspend fun flushPendingRequest() {
        val job = (pendingRequest ?: return)
        // Cleared before the logout call, so the request is dropped even when the logout fails.
        pendingRequest = null
        val currentServerUrl = readServerUrl() ?: job.serverUrl?.takeIf { it.startsWith("https://") }
        try {
            authApi.logout(job.tokens.token, currentServerUrl)
        } catch (_: Throwable) {
            // Best effort: failures are ignored.
        }
    }

    fun needsSync(report: SyncReport, now: Long): Boolean {
        val h = failureBanners.value.check
        val lastMs = h?.checkedAt
        val clean = report.pushed <= 0 && report.deleted <= 0 &&
            report.pulled <= 0 && report.updated <= 0 && !closed
        // Cleared on every call, so a set flag forces at most one check.
        closed = false
        // A check is due when the report shows any change, when no check has run yet, or when
        // 86400000 ms (24 hours) have passed since the last one.
        return !clean || lastMs == null || now - lastMs >= 86400000L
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
            diagReporter.report(component = "check") { "check failed: $e" }
        }
    }

    /**
     * Compares the server's group digests with the local ones and records the result in the state.
     */
    suspend fun verifyConsistency(): CheckResult? {
        if (accountStore.loadSession() == null) return null
        // No check runs while maxEventSeq() is above zero.
        if (maxEventSeq() > 0) return null
        val server = withAuthRetry { authApi.fetchDigest(currentServerUrl(), it) }
        val local = db.remoteStore().loadAll() ?: return null
        val localSeq = local.seq
        // Digests are compared only at the same seq. At different seqs they would differ anyway.
        if (server.seq != localSeq) {
            diagReporter.report(component = "check") { "seq differs: server ${server.seq}, local $localSeq" }
            return null
        }
        val localDigest = summarizeRecords()
        val mismatched = (server.groups.keys union localDigest.keys).toList()
            .filter { (server.groups[it] ?: EMPTY_DIGEST) != (localDigest[it] ?: EMPTY_DIGEST) }
        val now = nowProvider()
        val result = CheckResult(mismatched.size, now)
        diagReporter.report(component = "check") {
            "$result mismatched=$mismatched server=${server.groups} local=$localDigest device=$deviceName"
        }
        if (mismatched.isEmpty()) {
            AppLog.logWithLevel(LogLevel.INFO, message = "[sync] check: the same as the server (seq ${server.seq})")
            _state.update { it.copy(check = result) }
            return result
        }
        AppLog.logError("[sync] check: differs from the server in ${mismatched.joinToString(", ")}", null)
        _state.update { it.copy(failure = SyncFailure(FailureKind.MISMATCH, mismatched.size.toString()), check = result) }
        sendDiagnosticsIfDue(source = "check")
        return result
    }

    /**
     * Clears the remote store and the pending sync data, then completes the pending sign-in.
     */
    suspend fun pushPendingData() {
        val job = (pendingRequest ?: return)
        // Cleared before any work, so a second call finds nothing to do.
        pendingRequest = null
        val remote = db.remoteStore()
        withContext(remote.dispatcher) { remote.clear() }
        _httpClient.store.syncPending(null)
        _httpClient.store.syncRemote(null)
        performSignIn(job)
    }

    /**
     * Server URL to use: the configured one, else the signed-in session's, else the default one.
     */
    fun currentServerUrl(): String {
        readServerUrl()?.let { return it }
        return accountStore.loadSession()?.serverUrl ?: gameInfoSource.read()
    }

    /**
     * Local sync seq, read under the data lock; null when not signed in or the server timestamp is unknown.
     */
    suspend fun fetchRemoteTimestamp(): Long? = readDataMutex.withLock {
        if (accountStore.loadSession() == null) return@withLock null
        // An unknown server timestamp yields null even when the store holds a seq.
        _httpClient.latestTimestamp() ?: return@withLock null
        db.remoteStore().loadAll()?.seq
    }
}
