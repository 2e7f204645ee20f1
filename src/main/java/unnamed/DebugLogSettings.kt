package unnamed

import android.content.Context

/**
 * The debug file log's settings under the name SuspendTask2 kind 3 reads them by (the switch of
 * Dispatcher2 kind 15 hands in the [SettingsKeys]).
 */
typealias DebugLogSettings = SettingsKeys

/** The debug file log's start: the exits since the last logged one go into the log. */
object DebugFileLogger {
    @JvmStatic
    suspend fun start(context: Context, settings: SettingsKeys) = ExitInfoReporter.reportPreviousCrash(context, settings)
}
