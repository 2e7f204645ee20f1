package unnamed

import app.ciji.R
import kotlinx.coroutines.launch

/**
 * The developer group's "upload debug log" row action (SettingsScreenContent), the same job as
 * ActionLambda2's kind 2: does nothing while an upload runs; without a log file the settings error
 * dialog says there is none yet and nothing starts; otherwise [uploading] turns on and the upload
 * (BackgroundTaskCoroutine variant 4) sends the file through [sendLog] and reports the server's
 * reference or the failure in [message]. [description] is the text an empty log answers with;
 * [kind] is the one the row builds (2).
 */
class UploadDebugLogAction(
    private val logSink: FileLogSink,
    private val scope: CoroutineScope,
    private val uploading: MutableFlag<*>,
    private val message: MutableFlag<*>,
    private val settings: SettingsKeys,
    private val description: String,
    private val sendLog: kotlin.Function3<*, *, *, *>,
    private val kind: Byte,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (uploading.getValue() == true) return kotlin.Unit
        val file = logSink.flushAndGetLogFile()
        if (file == null) {
            message.setValue(ErrorMessage(null, R.string.settings_no_debug_log))
            return kotlin.Unit
        }
        uploading.setValue(true)
        val upload = BackgroundTaskCoroutine(settings, description, sendLog as LogSource, file,
            message as MutableState<Any?>, uploading as MutableState<Any?>)
        scope.launch { upload(this) }
        return kotlin.Unit
    }
}
