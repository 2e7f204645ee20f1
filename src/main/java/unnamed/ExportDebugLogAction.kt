package unnamed

import android.content.Context
import app.ciji.R

/**
 * The developer group's "export debug log" row action (SettingsScreenContent): shares the debug log
 * file as plain text; without a log file the settings error dialog says there is none yet. [kind] is
 * the one the row builds (29).
 */
class ExportDebugLogAction(
    private val logSink: FileLogSink,
    private val message: MutableFlag<*>,
    private val context: Context,
    private val kind: Byte,
) : Action {
    override fun invoke(): Any? {
        val file = logSink.flushAndGetLogFile()
        if (file == null) {
            message.setValue(ErrorMessage(null, R.string.settings_no_debug_log))
        } else {
            ComposeScreensKt.shareFile(context, message as MutableState<*>, file, "text/plain")
        }
        return kotlin.Unit
    }
}
