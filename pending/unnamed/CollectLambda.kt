// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda body that collects flow for collector. Mode 0 goes through
 * RoomFlowFactory.collect with a StateWatcherJob, and other modes go through
 * SharedFlowSource.collectTo with a FlowCollectorJob.
 */
class CollectLambda(
    private val flow: WordSnapshotListener,
    private val collector: CoroutineHolder,
    completion: Continuation<Any?>?,
    private val mode: Byte,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<*>, Any?> {
    /**
     * Marks that the body has already run, so a later resume only finishes with the result.
     */
    private var started: Boolean = false
    /**
     * The CoroutineScope2 given to create, read once when the body first runs.
     */
    private var input: Any? = null

    override fun invoke(p1: CoroutineScope2, p2: Continuation<*>): Any? =
        (create(p1, p2) as CollectLambda).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (mode.toInt()) {
        0 -> CollectLambda(flow, collector, completion as Continuation<Any?>, 0).also {
            it.input = value
        }
        else -> CollectLambda(flow, collector, completion as Continuation<Any?>, 1).also {
            it.input = value
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val aa = COROUTINE_SUSPENDED
        var a: Any? = Unit
        // On its first run the body starts collection and passes COROUTINE_SUSPENDED up if the
        // collection suspends; on a later resume it only rethrows a failure carried in result.
        when (this.started) {
            false -> {
                result.getOrThrow()
                val k = this.input as CoroutineScope2
                this.started = true
                if (when (this.mode.toInt()) {
                        0 -> RoomFlowFactory.collect(
                            this@CollectLambda.flow,
                            StateWatcherJob(k, this@CollectLambda.collector, null),
                            this,
                        )
                        // Mode 1 needs flow to be a SharedFlowSource; any other type fails the
                        // cast.
                        1 -> (this@CollectLambda.flow as SharedFlowSource).collectTo(
                            this,
                            FlowCollectorJob(k, this@CollectLambda.collector, null),
                        )
                        else -> (this@CollectLambda.flow as SharedFlowSource).collectTo(
                            this,
                            FlowCollectorJob(k, this@CollectLambda.collector, null),
                        )
                    } === aa
                ) {
                    a = aa
                    return a
                }
            }
            true -> result.getOrThrow()
            else -> {
                Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                a = null
            }
        }
        return a
    }
}
