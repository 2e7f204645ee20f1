package unnamed

import kotlin.coroutines.Continuation

/**
 * The premium status holder's step (RepositoryHolder, kind 7): turns the entitlement into the
 * [PremiumState] that the screens and the premium checks read. Beta is the one source the program
 * names for an entitlement; without one the source is None (the settings then show the upgrade row
 * and the premium footer, as for a tier other than Beta). The continuation is that of the compiled
 * lambda and is not used.
 */
class SettingActivity(arity: Int, completion: Continuation<*>?, private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(entitled: Any?): Any? = PremiumState(entitled == true, if (entitled == true) wi2.Beta else wi2.None)
}
