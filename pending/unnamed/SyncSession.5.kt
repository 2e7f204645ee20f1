package unnamed

import app.ciji.data.db.AppDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Sync state for the signed-in session: refreshes its tokens, sends due
 * diagnostics and publishes the status and staged sync config.
 */
internal class SyncSession(
    private val db: AppDatabase,
    private val sessionStorage: SessionStore,
    private val settings: SyncSettings,
    private val appVersion: String,
    private val goVersion: String,
    private val httpClient: HttpClient,
    private val clock: () -> Long,
    private val log: EventLog,
    private val deviceName: String,
    private val clock_ms: () -> Long,
    private val currentLocale: CurrentLocale,
    private val currentWorkspace: () -> String?,
    private val authClient: AuthGatewayClient,
    private val tokenMutex: Mutex,
    private val state: MutableStateFlow<SyncStatus>,
    private val online: StateFlow<Boolean>,
    private val buffer: SyncBufferSink,
    private val readModel: SyncEnginePort,
    private val stagedSync: MutableStateFlow<SyncConfig>,
    private val engineLock: Any,
) {
    private var engine: SyncEngine? = null
    @Volatile
    private var stopped = false
    private var engineClosed = false

    private suspend fun loadCursor(): Int {
        return db.syncDao().count()
    }

    /** Recompute the tick count in the published status from the DB. */
    private suspend fun refreshStatus() {
        while (true) {
            val current = state.value
            val next = current.copy(
                tick = loadCursor(),
            )
            // Retry when another writer changed the status between the read and the write; the
            // count is read again on each retry so no concurrent update is lost.
            if (state.compareAndSet(current, next)) break
        }
    }

    /**
     * Refreshes the stored session's tokens under [tokenMutex]. When the stored
     * refresh token no longer matches [seed], the stored session is returned as is.
     * A 401 deletes the stored session and clears the signed-in status fields.
     */
    private suspend fun authorizeSession(seed: SessionData): SessionData {
        val login = sessionStorage
        return tokenMutex.withLock {
            // A missing stored session fails as a 401 without calling the refresh endpoint.
            val session = login.load() ?: throw ApiError(401, "unauthorized", "not signed in", null)
            // Another caller already rotated the token while this one waited for the lock.
            if (session.refreshToken != seed.refreshToken) return session
            try {
                val deviceId = readDeviceId()
                val res = authClient.refreshToken(session.refreshToken, deviceId)
                val mutated = session.copy(
                    accessToken = res.accessToken,
                    refreshToken = res.refreshToken,
                    accessTokenExpiresAt = clock() + res.expiresIn * 1000L,
                )
                // The rotated pair is saved before returning, so the next caller sees the new
                // refresh token and skips its own refresh.
                login.save(mutated)
                mutated
            } catch (e: ApiError) {
                if (e.status == 401) {
                    // Only a 401 drops the stored session; other errors keep it and are still
                    // rethrown.
                    login.sessionFile.delete()
                    // Only the signed-in fields are cleared; the retry loop keeps concurrent
                    // changes to the other status fields.
                    while (true) {
                        val s = state.value
                        if (state.compareAndSet(s, s.copy(
                            email = null,
                            providerId = null,
                            userName = null,
                        ))) break
                    }
                }
                throw e
            }
        }
    }

    /** Sends diagnostics if due; once they were sent, marks the engine closed. */
    suspend fun startListening() {
        if (sendDiagnosticsIfDue("listen")) {
            synchronized(engineLock) {
                engineClosed = true
            }
        }
    }

    /**
     * Sends diagnostics unless they were sent within the last six hours, and
     * records the send time. Returns whether they were sent; failures other
     * than cancellation are logged and reported as not sent.
     */
    private suspend fun sendDiagnosticsIfDue(trigger: String): Boolean {
        return try {
            val now = clock()
            val lastSent = settings.lastDiagnosticsAt()
            // 6 hours
            if (lastSent != null && now - lastSent < 21600000L) return false
            submitDiagnostics(trigger, null)
            // Recorded only after a successful send, so a failed send is retried on the next call.
            settings.setLastDiagnosticsAt(now)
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

    /** Refresh the staged sync config and the summary fields surfaced by the Sync screen. */
    private suspend fun publishStatus() {
        val active = sessionStorage.load()
        val configJson = settings.stagedSyncJson()
        // A blank config gives EMPTY; malformed JSON or a non-object root is decoded from null.
        val staged = if (configJson.isNullOrBlank()) {
            SyncConfig.EMPTY
        } else {
            SyncConfig.decode(runCatching {
                Json.parseToJsonElement(configJson) as? JsonObject
            }.getOrNull())
        }
        stagedSync.value = staged
        state.value = SyncStatus(
            email = active?.email,
            lastSyncAt = settings.lastSyncAt(),
            tick = loadCursor(),
            diagnosticsSubmit = log.entries().lastOrNull { event ->
                (event["kind"] as? JsonPrimitive)?.takeIf { it.isString }?.content == "check" &&
                    event["ok"] != null
            }?.let { event ->
                (event["at"] as? JsonPrimitive)?.longOrNull?.let {
                    DiagnosticsSubmitSummary(
                        differences = (event["differences"] as? JsonArray)?.size ?: 0,
                        at = it,
                    )
                }
            },
            providerId = active?.providerId,
            userName = active?.let {
                // Falls back to the provider's name when the session has no user name.
                it.userName ?: WorkspaceCard.providerById(it.providerId)?.name
            },
        )
    }

}
