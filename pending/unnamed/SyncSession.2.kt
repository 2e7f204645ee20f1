package unnamed

import app.ciji.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream

class SyncSession(
    val database: AppDatabase,
    val cache: PlayCache,
    val accountStore: SessionStore,
    val settings: SettingsRepository,
    val appVersion: String,
    val deviceName: String,
    val scheduler: SyncScheduler,
    val authCallback: (Any?, Any?) -> Any?,
    val sessionCheck: (Any?, Any?, Any?) -> Any?,
    val clock: () -> Long,
    val telemetry: Telemetry,
    val userAgent: String,
    val localeProvider: () -> Any?,
    val logStore: LogStore,
    val emailProvider: () -> String?,
    val api: SyncApi,
    val connectivity: ConnectivityMonitor,
    val uiState: MutableStateFlow<SyncUiState>,
    val stateFlow: MutableStateFlow<SyncConfig>,
    val queue: WorkQueue,
    val lock: Any,
    val accountApi: SyncApi,
) {

    var syncing = false

    var needsResync = false

    var failureCount = 0

    var lastSyncAt: Long? = null

    var fullSync = true

    var armed = false

    var paused = false

    var session: SyncJob? = null
        private set

    @Volatile
    var cancelled = false

    // Build the report for the tag and send it.
    suspend fun sendReport(tag: String, extra: JsonObject?): Any? {
        val report = buildReport(tag, extra)
        return sendDiagnostics(tag, report)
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
            buildJsonObject {
                put("reason", "feedback")
                put("sentAt", clock())
                val device = database.deviceDao().current()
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
        DeflaterOutputStream(baos, Deflater(Deflater.BEST_COMPRESSION, true)).use {
            it.write(bytes)
        }
        val compressed = baos.toByteArray()
        val token = accountStore.load()?.token
        return api.uploadLog(token, compressed, tag)
    }

    // Upload the collected log and remember when it was sent. null when there
    // is no log; an upload failure is reported and rethrown.
    suspend fun uploadLog(): String? {
        // A null log returns here, before any upload or timestamp write.
        val bytes = withContext(Dispatchers.IO) { logStore.readAll() } ?: return null
        try {
            val result = LogUploader.upload(bytes, logStore.name, logStore.lastSent.read(), ::sendLog)
            // Written only after a successful upload, so a failed one keeps the previous time.
            logStore.lastSentWriter.write(Instant.ofEpochMilli(clock()))
            return result
        } catch (e: LogUploadException) {
            telemetry.event("report") { e.toString() }
            throw e
        }
    }

    // Sign in; when another account was signed in before, hold the new session
    // and ask for confirmation instead of switching.
    suspend fun signIn(email: String, password: String): Any {
        val job = runAndReport("signIn") { accountApi.signIn(email, password) }
        // Reads the account flow once and uses the current value.
        val previousAccountId = settings.prefs.store.dao.observeAccount().map { it?.accountId }.first()
        // With no earlier account, or the same one, sign-in goes ahead directly.
        if (previousAccountId != null && previousAccountId != job.accountId) {
            // Kept so a confirmed switch can finish with this job.
            session = job
            return ConfirmAccountSwitch(job.email)
        }
        performSignIn(job)
        return SignedIn
    }

    // Mark the session cancelled, drop the stored account and reset the UI
    // state, then tell the server to forget this device. Best effort — a
    // failure there must not block the local sign-out.
    suspend fun signOut() {
        // The account and email are read before the account file is deleted below.
        val account = accountStore.load()
        val email = emailProvider() ?: account?.email
        // Volatile, so other threads see the cancel without holding the lock.
        cancelled = true
        accountStore.file.delete()
        // Only the retained part of the UI state survives sign-out.
        uiState.update { SyncUiState(retained = it.retained) }
        if (account != null) {
            try {
                api.signOut(account.token, email)
            } catch (e: Throwable) {
                // ignored: sign-out goes on locally
            }
        }
        AppLog.log(LogLevel.INFO, "[sync] signed out")
        telemetry.event("signOut") { null }
    }

    // Run a sync round without forcing it and return its outcome.
    suspend fun checkStatus(tag: String): Any? {
        return syncRound(tag, false).outcome
    }

    // Adopt server tuning only when it changed: a steady round is a no-op.
    // A change is persisted before it is applied.
    suspend fun applyTuning(tuning: SyncTuning) {
        val next = SyncConfig.applyTuning(tuning.tuning)
        if (next == stateFlow.value) return
        settings.prefs.saveTuning(next.encode())
        stateFlow.value = next
        AppLog.log(LogLevel.INFO, "[sync] tuned by the server: $next")
    }

    // The local sync cursor and whether the server still accepts this device.
    // null when there is no cursor.
    suspend fun getSyncState(): SyncState? {
        val cur = loadCursor() ?: return null
        val signedIn = withAuthRetry { client, token -> client.verify(token, cur) }
        return SyncState(cur, signedIn)
    }
}
