package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The feedback form's effect keyed on the submitted flag: once the feedback was sent it tells the
 * screen (onSubmitted), which leaves the form.
 */
class FeedbackSubmitBlock(
    private val onSubmitted: Action,
    private val ui: MutableState<*>,
    completion: Any?,
    private val kind: Byte,
) : ScopeFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            if ((ui.getValue() as FeedbackUiState).submitted) {
                onSubmitted.invoke()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
