/*
 * The program's flow names (AppFlow a flow, AppFlowCollector a collector, rc0 a context, qv a buffer overflow) met
 * with kotlinx.coroutines' flows, so that a buffer or a context is applied to them by kotlinx.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/** The program's flow as a kotlinx Flow: collecting it collects the flow. */
fun AppFlow.asKotlinFlow(): Flow<Any?> {
    val source = this
    return object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val target = collector as? AppFlowCollector ?: object : AppFlowCollector {
                override suspend fun emit(value: Any?) = collector.emit(value)
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> source.a(target, Continuation2.of(continuation)!!) }
        }
    }
}

/** A kotlinx Flow under the program's flow name. */
fun Flow<Any?>.asFlowTwin(): AppFlow {
    val source = this
    return object : AppFlow {
        @Suppress("UNCHECKED_CAST")
        override fun a(collector: AppFlowCollector, continuation: ob0): Any? {
            val block: suspend () -> Unit = { source.collect(collector) }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}

/**
 * kotlinx's fusing of a state flow with a context and a buffer: the flow collected on the context
 * through a buffer of the capacity (a negative capacity other than the channel constants takes
 * no buffer of its own), whose overflow is [overflow].
 */
fun fuseStateFlow(flow: AppFlow, context: rc0, capacity: Int, overflow: qv): AppFlow {
    var fused = flow.asKotlinFlow().flowOn(context)
    if (capacity >= 0 || capacity == -2 || (capacity == -1 && overflow == qv.SUSPEND)) {
        fused = fused.buffer(capacity, BufferOverflow.valueOf(overflow.name))
    }
    return fused.asFlowTwin()
}
