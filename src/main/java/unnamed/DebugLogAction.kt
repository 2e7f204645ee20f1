package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/**
 * The switch at the end of the developer group's debug file log row (SettingsScreenContent): on
 * while the setting is on. A tap turns the file log on or off at once (the log sink keeps its
 * off-marker, so the choice holds after a restart) and stores the choice in the settings, whose
 * flow the switch's state follows. [kind] is the one the row builds (11).
 */
class DebugLogAction(
    private val logSink: FileLogSink,
    private val scope: CoroutineScope,
    private val settings: SettingsKeys,
    private val context: Context,
    private val enabledState: MutableFlag<*>,
    private val kind: Byte,
) : TwoArgFunction {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return kotlin.Unit
        }
        val enabled = enabledState.getValue() == true
        IdentityUtils.toggle(enabled, "settings_switch_debug_file_log", object : Action {
            override fun invoke(): Any? {
                logSink.setEnabled(!enabled, true)
                scope.launch { settings.setDebugFileLogEnabled(!enabled) }
                return kotlin.Unit
            }
        }, composer)
        return kotlin.Unit
    }
}
