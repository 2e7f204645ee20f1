/*
 * Two-argument suspend lambda that takes an Int and calls registry.deliver with sink, first
 * waiting 280 ms when the Int is positive. `tag` records where a suspended run resumes: 0 before
 * starting, 1 after the delay, 2 after deliver. invoke calls create to copy the Int into `index`
 * on a fresh instance and then starts its invokeSuspend. If the delay or deliver finishes without
 * suspending, the next step runs inline in the same call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class RetryCoroutine(
    private val registry: DragHandlerRegistry,
    private val sink: DragEventSink,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Int, Continuation<Any?>, Any?> {
    private var index: Int = 0
    private var tag: Byte = 0

    override fun invoke(value: Int, completion: Continuation<Any?>): Any? {
        return (create(value, completion) as RetryCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * A value that is not a Number fails the cast here; fractional values are truncated by toInt.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = RetryCoroutine(registry, sink, completion as Continuation<Any?>)
        created.index = (value as Number).toInt()
        return created as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentIndex = index
        return when (tag.toInt()) {
            0 -> {
                TextUtils.throwIfFailure(result)
                when {
                    // For example, 3 waits 280 ms and then delivers, while 0 or -5 deliver at
                    // once.
                    currentIndex > 0 -> {
                        index = currentIndex
                        tag = 1
                        // Tag 1 is set before the delay so a resumption goes straight to deliver.
                        when (Timeouts.delay(280L, this)) {
                            COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
                            else -> {
                                index = currentIndex
                                tag = 2
                                if (registry.deliver(sink, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                            }
                        }
                    }
                    else -> {
                        index = currentIndex
                        tag = 2
                        if (registry.deliver(sink, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                }
            }
            // Resumed after the delay: any failure is rethrown before delivering.
            1 -> {
                TextUtils.throwIfFailure(result)
                index = currentIndex
                tag = 2
                if (registry.deliver(sink, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            // Resumed after deliver: the only remaining work is rethrowing a failure.
            2 -> {
                TextUtils.throwIfFailure(result)
                Unit
            }
            else -> {
                // Reached for any tag other than 0, 1 or 2.
                FunctionHelper.failState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
