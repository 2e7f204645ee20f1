package unnamed

import android.content.Context

/**
 * The debug file log's settings under the name SuspendTask2 kind 3 reads them by (the switch of
 * Dispatcher2 kind 15 hands in the [SettingsKeys]).
 */
typealias DebugLogSettings = SettingsKeys

/** Stores whether the debug file log is on. */
suspend fun SettingsKeys.setFileLogEnabled(enabled: Boolean) = setDebugFileLogEnabled(enabled)

/**
 * Stores when the file log last logged the app's exits; 0 (the log switched off) makes the next
 * start log every exit the system still keeps.
 */
suspend fun SettingsKeys.setLogStartTime(timestamp: Long) = setDebugLastLoggedExitTimestamp(timestamp)

/** The debug file log's start: the exits since the last logged one go into the log. */
object DebugFileLogger {
    @JvmStatic
    suspend fun start(context: Context, settings: SettingsKeys) = ExitInfoReporter.reportPreviousCrash(context, settings)
}
