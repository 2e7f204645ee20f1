package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched-effect blocks by kind, run with the effect's scope. Kind 6 gives the feedback text
 * field focus when the form first shows, so typing goes straight into it.
 */
class EffectBlock(private val target: Any?, completion: Any?, private val kind: Byte) : ScopeFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            if (kind.toInt() == 6) {
                (target as FocusHandle).requestFocus()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
