/*
 * Combines several flows into a stream of snapshots. Each flow is collected by its own launched
 * IndexedCollectCoroutine, which sends IndexedUpdate messages into one shared channel, and this
 * state machine keeps the latest value for each index. Once every slot has received a first value,
 * each drained batch of updates calls the combiner with the collector and the values array. The
 * fields carry the loop state across suspensions: label 1 resumes after a receive, and labels 2
 * and 3 resume into a new round.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AwaitAllCoroutine(
    completion: Continuation<Any?>?,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val combiner: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val flows: Array<Flow<*>>,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as AwaitAllCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = AwaitAllCoroutine(completion as Continuation<Any?>, collector, combiner, flows)
        coroutine.pending = value
        return coroutine
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // This marker fills slots that have no value yet; the first write to such a slot
        // decrements left, and the combiner is only called once left reaches 0.
        val pp = FlowSymbols.uninitialized
        val p = pending as CoroutineScope?
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        var left: Int
        val count: Int
        val done: ByteArray
        val sel: UpdateChannel
        val values: Array<Any?>
        var n: Int
        var received: Any?
        if (state == 1) {
            n = round
            left = remaining
            count = this.count
            done = doneFlags!!
            sel = selector!!
            values = results!!
            result.throwOnFailure()
            // When resuming after receiveCatching, the channel result is unwrapped here so the
            // drain loop can start directly.
            received = (result.getOrNull() as ReceiveResult).holder
        } else {
            val previousRound: Int
            if (state != 0) {
                if (state != 2 && state != 3) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                previousRound = round
                left = remaining
                count = this.count
                done = doneFlags!!
                sel = selector!!
                values = results!!
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                val flows = this.flows
                left = flows.size
                // With no flows, the coroutine completes at once and never calls the combiner.
                if (left == 0) {
                    return Unit
                }
                values = arrayOfNulls<Any?>(left)
                ArrayHelpers.fill(0, left, pp, values)
                sel = ChannelHelpers.channel(left, 6, null)
                val atomic = AtomicInteger(left)
                for (i in 0 until left) {
                    // Each child collects flows[i] in scope p, reports through sel and shares the
                    // same counter, which starts at the flow count.
                    CoroutineHelpers.launch(p!!, null, IndexedCollectCoroutine(flows, i, atomic, sel, null, 0), 3)
                }
                // done stores, for each index, the round in which that index last delivered an
                // update.
                done = ByteArray(left)
                previousRound = 0
                count = left
            }
            // The round counter wraps around as a byte.
            n = (previousRound + 1).toByte().toInt()
            pending = null
            results = values
            selector = sel
            doneFlags = done
            this.count = count
            remaining = left
            round = n
            label = 1
            received = sel.receiveCatching(this)
            if (received === suspended) {
                return suspended
            }
        }
        do {
            // A closed channel yields null, which ends the coroutine with Unit.
            var c = ReceiveResult.valueOrNull(received) as IndexedUpdate? ?: return Unit
            while (c != null) {
                val idx = c.index
                val old = values[idx]
                values[idx] = c.value
                if (old === pp) {
                    left--
                }
                // Only one update per index counts in a round. A second update from the same index
                // is still stored, but it ends the batch. For example, in round 1 the updates
                // A(0), B(1), A(0) mark indices 0 and 1; the second A overwrites values[0], sees
                // done[0] == 1 and breaks.
                if (done[idx].toInt() == n) {
                    break
                }
                done[idx] = n.toByte()
                // tryReceive drains whatever is already queued without suspending; an empty
                // channel gives null and ends the batch.
                c = ReceiveResult.valueOrNull(sel.tryReceive()) as IndexedUpdate?
            }

            if (left == 0) {
                pending = null
                results = values
                selector = sel
                doneFlags = done
                this.count = count
                remaining = left
                round = n
                label = 2
                // The state is saved with label 2 before the call, so if the combiner suspends,
                // the resumption starts the next round.
                if (combiner.invoke(collector, values, this) === suspended) {
                    break
                }
            }
            // Every batch gets a new round number, wrapped to a byte; for example, 127 + 1 becomes
            // -128.
            n = (n + 1).toByte().toInt()
            pending = null
            results = values
            selector = sel
            doneFlags = done
            this.count = count
            remaining = left
            round = n
            label = 1
            received = sel.receiveCatching(this)
        } while (received !== suspended)
        return suspended
    }

    @JvmField
    var results: Array<Any?>? = null

    @JvmField
    var selector: UpdateChannel? = null

    /**
     * This is the per-index round marker stored across suspensions; it is compared with round in
     * the drain loop.
     */
    @JvmField
    var doneFlags: ByteArray? = null

    @JvmField
    var count: Int = 0

    /**
     * This is the number of slots still holding the uninitialized marker.
     */
    @JvmField
    var remaining: Int = 0

    @JvmField
    var round: Int = 0

    @JvmField
    var label: Byte = 0

    /**
     * This holds the CoroutineScope passed to create; it is needed only to launch the children and
     * is cleared after the first pass.
     */
    @JvmField
    var pending: Any? = null
}
