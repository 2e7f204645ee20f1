package unnamed

import kotlinx.coroutines.launch

/**
 * The switch at the end of the settings' "mark hints" row (PremiumScreenContent, kind 26): on while
 * the proactive mark hints setting is on; a tap stores the opposite, whose flow the switch's state
 * follows.
 */
class k2(
    private val scope: CoroutineScope2,
    private val settings: SettingsKeys,
    private val enabledState: cz1,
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
        IdentityUtils.toggle(enabled, "settings_switch_mark_hints", object : Action {
            override fun invoke(): Any? {
                scope.launch { settings.setMarkHintsProactive(!enabled) }
                return kotlin.Unit
            }
        }, composer)
        return kotlin.Unit
    }
}
