/*
 * Forwards fourteen values to a ProviderJob and hands it to the Dispatcher2 received as the lambda
 * argument, using Dispatch.IMMEDIATE. The job finishes with Unit after that dispatch completes. r
 * copies every value into a fresh instance and stores the dispatcher in `scope`. invokeSuspend
 * reads and clears `scope` and sets `started` before dispatching, so a resumed call skips the
 * dispatch and only rethrows a failed result.
 */
package unnamed

import java.time.Instant
import java.util.ArrayList
import kotlin.coroutines.Continuation

public class SessionStartJob(
    public val source: PackSyncService,
    public val language: String,
    public val name: PackName,
    public val config: String,
    public val address: String,
    public val label: Instant,
    public val bundle: PackBundle,
    public val count: Int,
    public val token: String,
    public val region: String,
    public val owner: PackOwner,
    public val endTime: Instant,
    public val items: ArrayList<*>,
    public val extras: SessionExtras,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation),
    Function2<Dispatcher2, Continuation<*>?, Any?> {
    public var started: Boolean = false

    /**
     * Holds the dispatcher from r only until invokeSuspend takes it into a local; it is nulled
     * before the dispatch can suspend.
     */
    public var scope: Any? = null

    public override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val `value` =
            r(p2 as Continuation<*>?, p1) as SessionStartJob
        return `value`.invokeSuspend(Unit)
    }

    public override fun r(
        completion: Continuation<*>?,
        value: Any?,
    ): Continuation<*> {
        val job =
            SessionStartJob(
                source,
                language,
                name,
                config,
                address,
                label,
                bundle,
                count,
                token,
                region,
                owner,
                endTime,
                items,
                extras,
                completion,
            )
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
            // A new ProviderJob is built on each start, with the values passed unchanged in this
            // class's constructor order.
            val provider =
                ProviderJob(
                    source,
                    language,
                    name,
                    config,
                    address,
                    label,
                    bundle,
                    count,
                    token,
                    region,
                    owner,
                    endTime,
                    items,
                    extras,
                    null,
                )
            scope = null
            started = true
            // If dispatch suspends, the job completes with Unit once it is resumed without
            // failure.
            val outcome = dispatcher!!.dispatch(Dispatch.IMMEDIATE, provider, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome == suspended) return suspended
        }
        return Unit
    }
}
