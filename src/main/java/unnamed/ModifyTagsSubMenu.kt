package unnamed

/**
 * The click handler of the settings' version line (SettingsPageContent's About group): ActionTask's
 * kind 6 with the About group's captures. Taps more than two seconds apart start the count again,
 * and the seventh tap turns the developer options on or off (stored in the settings, whose flow
 * [developerMode] follows) and says so in the settings dialog ([message]). [counter] is the
 * remembered version-tap counter (a TapCounter).
 */
class ModifyTagsSubMenu(
    private val counter: Any,
    private val scope: z90,
    private val developerMode: cz1,
    private val settings: SettingsKeys,
    private val message: cz1,
    private val kind: Byte,
) : Action {
    override fun invoke(): Any? = ActionTask(counter, scope, developerMode, settings, message, kind).run()
}
