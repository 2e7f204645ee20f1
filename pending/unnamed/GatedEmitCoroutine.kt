/*
 * Suspend lambda that, for a gate and an offset, launches a ClockTask with the offset's `a` value,
 * then waits on the gate's awaitRelease. Once that yields a Boolean, whether at once or on
 * resumption, it launches ShareWork with that flag and finishes with Unit. `started` tells a first
 * run from a resumption, and `gate` and `timestamp` are set by invoke before the body runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

class GatedEmitCoroutine(
    private val scope: CoroutineScope2,
    private val state: cz1,
    private val emitter: EventEmitLambda,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(3, completion), Function3<DensityDelegate, d32, Continuation<Any?>, Any?> {
    private var gate: DensityDelegate? = null
    private var timestamp: Long = 0L
    private var started: Boolean = false

    /**
     * Each call builds a fresh instance, so the receiver's own fields are never written.
     */
    override fun invoke(pressScope: DensityDelegate, offset: d32, completion: Continuation<Any?>): Any? {
        val coroutine = GatedEmitCoroutine(scope, state, emitter, completion)
        coroutine.gate = pressScope
        coroutine.timestamp = offset.a
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A resumption means awaitRelease suspended, and result now carries its Boolean.
        if (started) {
            TextUtils.throwIfFailure(result)
            return finish(result.getOrThrow() as Boolean)
        }
        TextUtils.throwIfFailure(result)
        val currentGate = gate!!
        val time = timestamp
        CollectionUtil.launch(scope, null, ClockTask(state, time, emitter, null, 3), 3)
        // Set before awaiting so a later resume takes the branch above instead of launching
        // ClockTask again.
        started = true
        val released = currentGate.awaitRelease(this)
        return when (released) {
            COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> finish(released as Boolean)
        }
    }

    private fun finish(released: Boolean): Any? {
        CollectionUtil.launch(scope, null, ShareWork(state, released, emitter, null), 3)
        return Unit
    }
}
