/*
 * One suspend lambda class with four behaviours, chosen by variant. Variant 0 takes a packed
 * offset as its argument and passes it to RetryHelper.delay. Variant 1 scrolls owner.logic at
 * user-input priority with an OffsetScrollCoroutine. Variants 2 and 3 call settle with the stored
 * timestamp, passing true or false. started marks that the one suspending call has been made, so a
 * resumption only rethrows a failure; variant 0 then returns the resumed value, and the other
 * variants return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class TimedSyncCoroutine(
    @JvmField val owner: ChannelSource,
    @JvmField var timestamp: Long,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Builds variant 0 with a timestamp of 0, which invoke and create then overwrite with the
     * packed offset.
     */
    constructor(owner: ChannelSource, completion: Continuation<Any?>?) : this(owner, 0L, completion, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // For variant 0, the first argument is the offset itself rather than a scope, so
                // invoke builds the instance directly instead of going through create.
                val position = (p1 as PackedOffset).packed
                val coroutine = TimedSyncCoroutine(owner, p2 as Continuation<Any?>?)
                coroutine.timestamp = position
                return coroutine.invokeSuspend(Result.success(Unit))
            }
            else -> {
                return (create(p1 as CoroutineScope, p2 as Continuation<*>) as TimedSyncCoroutine).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant.toInt()) {
            0 -> {
                val coroutine = TimedSyncCoroutine(owner, completion as Continuation<Any?>)
                coroutine.timestamp = (value as PackedOffset).packed
                return coroutine
            }
            // Variants 1 to 3 copy the captured timestamp into the new instance and keep their
            // variant.
            1 -> return TimedSyncCoroutine(owner, timestamp, completion as Continuation<Any?>, 1)
            2 -> return TimedSyncCoroutine(owner, timestamp, completion as Continuation<Any?>, 2)
            else -> return TimedSyncCoroutine(owner, timestamp, completion as Continuation<Any?>, 3)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant.toInt()) {
            0 -> handleStage0(result)
            1 -> handleStage1(result)
            2 -> handleSettle(result, true)
            else -> handleSettle(result, false)
        }
    }

    private fun handleStage0(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            result.throwOnFailure()
            // Returns the value delivered on resume, so the caller receives the result of delay.
            return result.getOrNull()
        }
        result.throwOnFailure()
        started = true
        // If delay completes without suspending, its result is returned directly.
        val out = RetryHelper.delay(owner.logic, timestamp, this)
        return if (out === suspended) suspended else out
    }

    private fun handleStage1(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (!started) {
            result.throwOnFailure()
            val logic = owner.logic
            val block = OffsetScrollCoroutine(timestamp, null, 4)
            started = true
            // started is already true, so when scroll suspends, the resumption takes the branch
            // below.
            if (logic.scroll(MutatePriority.UserInput, block, this) === suspended) {
                return suspended
            }
            return Unit
        }

        result.throwOnFailure()
        return Unit
    }

    private fun handleSettle(result: Result<Any?>, flag: Boolean): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (!started) {
            result.throwOnFailure()
            val logic = owner.logic
            started = true
            // The flag is true for variant 2 and false for variant 3; the suspension resumes
            // through the started branch below.
            if (logic.settle(timestamp, flag, this) === suspended) {
                return suspended
            }
            return Unit
        }

        result.throwOnFailure()
        return Unit
    }

    @JvmField
    var started: Boolean = false
}
