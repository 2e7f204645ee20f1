/*
 * Runs start-up work. launchFromRepository writes a settings row only when the write would change
 * something. launchApp runs a fixed sequence of launch steps and sets the file-log flag first,
 * because the launch log line and the exit-reason check both read it back from the settings store
 * under its lock. Each later step runs in its own runCatching, so a failure is logged and the
 * following steps still run.
 */
package unnamed

import android.os.Build
import app.ciji.WordCollectApp
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The application's launch work as the coroutine body that WordCollectApp launches on the app
 * scope: it runs [launchApp] with the crash store. The continuation is that of the compiled
 * lambda and is not used.
 */
class AppLaunchTask(
    private val app: WordCollectApp,
    private val crashStore: SessionStore,
    completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        launchApp(app, crashStore)
        return Unit
    }

    suspend fun launchFromRepository(
        owner: ReviewRepository,
        input: String,
        flag: Boolean,
        timestamp: Instant
    ) {
        val settings = owner.loadSettings(input)
        // With flag set, a stored timestamp is kept and the given one is used only when none is
        // stored; without flag the timestamp becomes null.
        val merged = if (flag) settings.timestamp ?: timestamp else null
        // The write is skipped only when the timestamp is unchanged and a row exists. For example,
        // flag false with no stored timestamp gives null == null, so an existing row is left
        // alone.
        if (settings.timestamp == merged && owner.database.settingsDao().find(input) != null) {
            return
        }
        owner.database.settingsDao().upsert(settings.copy(updatedAt = timestamp, timestamp = merged))
    }

    suspend fun launchApp(app: WordCollectApp, qd: CacheDirs) {
        // File logging stays on when the stored preference can't be read.
        val fileLogEnabled = runCatching {
            app.container().preferences.fileLogEnabled.first() as Boolean
        }.getOrDefault(true)
        val store = app.container().settingsStore
        store.setEnabled(fileLogEnabled, false)
        val fileLog = synchronized(store.lock) { if (store.enabled) "on" else "off" }
        Logger.log(
            LogLevel.INFO,
            buildString {
                append("[app] launch ")
                append("build=").append(119)
                append(" commit=").append("483ffd9")
                append(" version=").append("0.1.0")
                append(" android=").append(Build.VERSION.RELEASE)
                append(" device=").append(Build.MODEL)
                append(" fileLog=").append(fileLog)
            }
        )
        val fileLogStore = app.container().settingsStore
        // The flag is read again under the lock, so the check follows the store's current state.
        val fileLogOn = synchronized(fileLogStore.lock) { fileLogStore.enabled }
        if (fileLogOn) {
            runCatching { ExitInfoReporter.reportPreviousCrash(app, app.container().preferences) }
                .onFailure {
                    Logger.logErrorWithCause("launch exit reason check failed", it)
                }
        }
        // Mark own definitions already in the database as custom.
        runCatching {
            val dao = app.container().getDatabase().definitionDao()
            // The transaction result is treated as a count of marked definitions and logged only
            // when it is positive.
            val count = (DatabaseCalls.runInTransaction(OwnDefinitionMarker, dao.db, false, true) as Number).toInt()
            if (count > 0) {
                Logger.log(LogLevel.INFO, "[dict] marked $count own definitions as custom")
            }
        }.onFailure { Logger.logErrorWithCause("launch custom definition fix failed", it) }
        runCatching { app.container().checkDefinitionLanguage() }
            .onFailure { Logger.logErrorWithCause("launch definition language check failed", it) }
        runCatching {
            app.container().wordContextSource()
                .restoreSession(app.container().preferences)
        }.onFailure { Logger.logErrorWithCause("launch topic feed index build failed", it) }
        runCatching {
            app.container().syncStore().restore()
            val session = app.container().sessionState.value
            Checks.launch(session.scope, null, ServiceTask(session, null, 27), 3)
        }.onFailure {
            Logger.logErrorWithCause("launch sync session restore failed", it)
        }
        val container = app.container()
        val scope = container.scope
        // The container's background jobs are started only once.
        if (container.backgroundStarted.compareAndSet(false, true)) {
            Checks.launch(scope, null, ContainerTask(container, null, 5), 3)
            Checks.launch(scope, null, ContainerTask(container, null, 6), 3)
        }
        runCatching {
            ExitInfoReporter.recordExitInfo(app, app.container().preferences, qd as SessionStore, 119, "483ffd9")
            val block = CrashReportUpload(app, null, 6)
            val task = CacheTask()
            task.dirs = qd
            task.block = block
            (task.execute() as Number).toInt()
        }.onFailure { Logger.logErrorWithCause("launch crash report failed", it) }
    }
}
