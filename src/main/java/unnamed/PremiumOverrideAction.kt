package unnamed

import kotlinx.coroutines.launch

/**
 * The switch at the end of the developer group's premium override row (SettingsScreenContent): it
 * shows whether premium is active, and a tap stores the opposite as the developer override setting
 * ("true"/"false"). The premium state itself comes from the billing stand-in alone
 * (RepositoryHolder), so the stored override unlocks nothing.
 */
class PremiumOverrideAction(
    private val premium: Boolean,
    private val scope: CoroutineScope,
    private val premiumHolder: RepositoryHolder,
) : TwoArgFunction {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return kotlin.Unit
        }
        IdentityUtils.toggle(premium, "settings_switch_premium_override", object : Action {
            override fun invoke(): Any? {
                scope.launch { premiumHolder.keys.setPremiumDeveloperOverride((!premium).toString()) }
                return kotlin.Unit
            }
        }, composer)
        return kotlin.Unit
    }
}
