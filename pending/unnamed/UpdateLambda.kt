package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class UpdateLambda(
    val loader: FontLoader,
    val counter: Counter,
    val newValue: Any?,
    val flag: Boolean,
    completion: Continuation2?
) : CoroutineLambda(2, completion), TwoArgFunction {

    var label: Boolean = false
    var scope: Any? = null

    /**
     * Each call builds a fresh instance through create: p1 becomes scope and p2 the completion.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation2?, p1) as UpdateLambda)
            .invokeSuspend(Unit)
    }

    override fun create(completion: Continuation2?, obj: Any?): Continuation2 {
        return UpdateLambda(
            loader,
            counter,
            newValue,
            flag,
            completion
        ).apply {
            scope = obj
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val current = scope as WriteScope?
        if (!label) {
            val inner = InnerUpdateLambda(
                counter,
                loader,
                current,
                newValue,
                flag,
                null
            )
            // Cleared before suspending so the suspended frame does not keep the write scope
            // alive.
            scope = null
            // A resumed call sees true and falls straight through to Unit.
            label = true
            if (Timeouts.runScoped(inner, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
