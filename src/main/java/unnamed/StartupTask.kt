package unnamed

import kotlin.coroutines.Continuation

/**
 * What MainActivity runs, blocking, before it sets its content (kind 1): it marks the components
 * hub ready, from the default dispatcher's thread, which is why [AppComponents.ready] is volatile.
 * The continuation is that of the compiled lambda and is not used.
 */
class StartupTask(
    private val components: AppComponents,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        components.ready = true
        return Unit
    }
}
