/*
 * Wraps an upstream flow so a handler runs after completion or failure, with order choosing the
 * mode.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * order が 0 のとき、上流の収集が終わると block を呼ぶ（例外時はその原因を渡してから再送出する）。
 * それ以外のとき、上流の例外を捕まえて block に渡す。
 */
class GuardedFlow(
    private val upstream: ItemFlow,
    private val block: suspend (ItemCollector, Throwable?) -> Unit,
    private val order: Byte,
) : ItemFlow {
    override suspend fun collect(collector: ItemCollector) {
        if (order.toInt() == 0) {
            try {
                upstream.collect(collector)
            } catch (cause: Throwable) {
                // The handler sees the failure through an ErrorCollector, and the original
                // exception still propagates.
                invokeGuarded(ErrorCollector(cause), block, cause)
                throw cause
            }
            // The guarded collector is bound to the current coroutine context and released in
            // finally, even if the handler throws.
            val guarded = GuardedCollector(collector, coroutineContext)
            try {
                block(guarded, null)
            } finally {
                guarded.release()
            }
        } else {
            // A null result means upstream finished without error, so the handler is skipped.
            val cause = catchUpstream(upstream, collector) ?: return
            block(collector, cause)
        }
    }
}
