package unnamed

import kotlinx.coroutines.flow.first

/**
 * The sync service's settings over the app's DataStore (DependencyFactory builds it with the
 * settings keys and hands it to the sync service): the account this install last synced with,
 * the last full round, the sync manifest, the server's tuning and the last automatic report.
 *
 * Under the same name the program also calls its log (Logger.log, Logger.warn, ...); those
 * calls go to [AppLog].
 */
class Logger(@JvmField val settings: SettingsKeys) {

    private suspend fun <T> read(key: androidx.datastore.preferences.core.Preferences.Key<T>): T? =
        settings.settingsStore.data.first()[key]

    /** The account whose data this install last synced, or null before the first full round. */
    suspend fun lastAccount(): String? = read(SettingsKeys.syncLastAccountIdKey)

    suspend fun setLastAccount(accountId: String) = settings.setSyncLastAccountId(accountId)

    suspend fun lastSyncAt(): Long? = read(SettingsKeys.syncLastSyncAtKey)

    suspend fun setLastSyncAt(at: Long?) = settings.setSyncLastSyncAt(at)

    suspend fun manifestVersion(): Int? = read(SettingsKeys.syncManifestVersionKey)

    suspend fun setManifestVersion(version: Int?) = settings.setSyncManifestVersion(version)

    /** The server's tuning as last stored (JSON), or null. */
    suspend fun tuning(): String? = read(SettingsKeys.syncTuningKey)

    suspend fun saveTuning(json: String?) = settings.setSyncTuning(json ?: "")

    /** When the last automatic diagnostics report went out (ms), or null. */
    suspend fun lastDiagnosticsAt(): Long? = read(SettingsKeys.syncLastAutoReportAtKey)

    suspend fun setLastDiagnosticsAt(at: Long) = settings.setSyncLastAutoReportAt(at)

    companion object {
        @JvmStatic
        fun log(level: LogLevel, message: String) = AppLog.log(level, message)

        @JvmStatic
        fun logInfo(message: String) = AppLog.log(LogLevel.INFO, message)

        @JvmStatic
        fun logError(message: String) = AppLog.error(message, null)

        @JvmStatic
        fun logError(message: String, cause: Throwable?) = AppLog.error(message, cause)

        @JvmStatic
        fun logErrorWithCause(message: String, cause: Throwable?) = AppLog.error(message, cause)

        @JvmStatic
        fun error(message: String, cause: Throwable?) = AppLog.error(message, cause)

        /** The log has no warning level: a warning is logged as an error. */
        @JvmStatic
        fun warn(message: String, cause: Throwable?) = AppLog.error(message, cause)

        @JvmStatic
        fun logWarning(message: String) = AppLog.error(message, null)

        // The node setters and the column's start alignment under the names the reading style
        // screen's steps (ComposeLambdaDispatcher kind 9) read them by.
        @JvmField val startAlignment: HorizontalBias = ComposeLayoutSetter.start
        @JvmField val setMeasurePolicy: NodeSetter = UiKeys.SET_MEASURE_POLICY
        @JvmField val setLocals: NodeSetter = UiKeys.SET_LOCAL_MAP
        @JvmField val setKeyHash: NodeSetter = UiKeys.SET_COMPOSITE_KEY
        @JvmField val applyKeyHash: NodeSetter = UiKeys.APPLY_KEY_HASH
        @JvmField val setModifier: NodeSetter = UiKeys.SET_MODIFIER
    }
}

/** The log calls that some Kotlin files make without a class name. */
fun logWithLevel(level: LogLevel, message: String) = AppLog.log(level, message)

fun logError(message: String, cause: Throwable?) = AppLog.error(message, cause)
