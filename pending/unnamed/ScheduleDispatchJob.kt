/*
 * Hands a ScheduleWork, built from the store, settings, scheduler, time and flag, to the
 * Dispatcher2 received as the lambda argument, using Dispatch.IMMEDIATE. The job finishes with
 * Unit once that dispatch completes. invokeSuspend reads the dispatcher from `scope`, clears the
 * field and sets `started` before dispatching, so a resume after suspension only checks the
 * result.
 */
package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation

public class ScheduleDispatchJob(
    public val store: ScheduleStore,
    public val settings: ScheduleSettings,
    public val scheduler: Entry3,
    public val time: Instant,
    public val flag: Boolean,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation), Function2<Dispatcher2, Continuation<*>?, Any?> {
    public var started: Boolean = false

    public var scope: Any? = null

    public override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val `value` =
            r(p2 as Continuation<*>?, p1) as ScheduleDispatchJob
        return `value`.invokeSuspend(Unit)
    }

    public override fun r(
        completion: Continuation<*>?,
        value: Any?,
    ): Continuation<*> {
        val job = ScheduleDispatchJob(store, settings, scheduler, time, flag, completion)
        // This binds the dispatcher to the new instance; invoke always runs such a fresh copy.
        job.scope = value
        return job
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val dispatcher = scope as Dispatcher2?
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val work = ScheduleWork(store, settings, scheduler, time, flag, null)
            scope = null
            started = true
            val outcome = dispatcher!!.dispatch(Dispatch.IMMEDIATE, work, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome == suspended) return suspended
        }
        return Unit
    }
}
