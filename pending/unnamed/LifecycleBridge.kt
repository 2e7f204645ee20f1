/*
 * Forwards every InputSessionScope member to source except collect. collect runs a scoped session
 * block that shares ref and wraps handler, the request and source.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

import java.util.concurrent.atomic.AtomicReference

class LifecycleBridge(
    private val source: InputSessionScope,
    private val ref: AtomicReference<Any?>,
    private val handler: CoroutineScopeHolder2,
) : InputSessionScope by source {
    // Runs the session through the shared reference; this call never returns normally.
    override suspend fun collect(tn: InputRequest): Nothing = coroutineScope(
        ScopedSessionBlock(SessionInitializer(5), ref, SessionBody(handler, tn, source, null, 10), null, 10)
    )
}
