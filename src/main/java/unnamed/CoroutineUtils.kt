/*
 * The program's helpers for coroutine scopes: creating one over a context, running a block in a
 * child scope that waits for all it launches (kotlinx's coroutineScope), and running a block with
 * a receiver in the caller's coroutine; and its lazy values.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public object CoroutineUtils {
    /** A scope over the context, with a new Job when the context holds none (kotlinx's CoroutineScope()). */
    @JvmStatic
    public fun createScope(context: CoroutineContext): CoroutineScopeImpl =
        CoroutineScopeImpl.of(kotlinx.coroutines.CoroutineScope(context))

    /**
     * Runs the block in a child scope of the caller's coroutine and answers its result once the
     * block and everything it launched have finished (kotlinx's coroutineScope), or the suspension
     * marker for the caller's continuation.
     */
    @JvmStatic
    public fun coroutineScope(continuation: kotlin.coroutines.Continuation<*>, block: kotlin.Function2<*, *, *>): Any? {
        val body: suspend () -> Any? = {
            kotlinx.coroutines.coroutineScope(ProgramBlock(block) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    /** Runs the block with the receiver in the caller's coroutine and answers its result. */
    @JvmStatic
    public suspend fun runScoped(receiver: Any?, block: kotlin.Function2<*, *, *>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            (block as kotlin.Function2<Any?, Any?, Any?>).invoke(receiver, Continuation2.of(continuation))
        }

    /** A value computed by the initializer on first use, under the given mode. */
    @JvmStatic
    public fun lazy(mode: Any?, initializer: kotlin.Function0<*>): LazyHolder = LazyHolder(mode, initializer)

    /** The modifier with its composed parts made for this place (ComposedModifier.I), as the word detail's dictionary card calls it. */
    @JvmStatic
    public fun materialize(composer: Composer, modifier: Modifier2): ComposeModifier = ComposedModifier.I(composer, modifier)
}
