package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Producers of remembered states by kind, run by produceState with the state's scope. Kind 0 is
 * the clock of the settings' sync rows: it sets the current time once a minute, the finest step
 * in which the rows tell how long ago the last sync was.
 */
class TickerBlock(arity: Int, completion: Any?, private val kind: Byte) : ScopeFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val state = scope as ProduceStateScope
        val block: suspend () -> Unit = {
            while (true) {
                delay(60_000L)
                state.setValue(System.currentTimeMillis())
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
