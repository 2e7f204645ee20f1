package unnamed

import kotlin.coroutines.Continuation

/**
 * The block the hub hands the add-word screen's photo actions with its signed-in check (kind 0):
 * it makes sure that the sync service has restored its session, so that a recognition call can
 * authenticate. The continuation is that of the compiled lambda and is not used.
 */
class StoreInitializer(
    private val components: AppComponents,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = components.sessionState.value
}
