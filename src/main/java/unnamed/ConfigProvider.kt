package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collecting a flow from a hand-written state machine, which passes its own continuation. */
object ConfigProvider {
    /** Collects the flow into the collector; answers the suspension marker while it runs. */
    @JvmStatic
    fun collectWith(flow: Flow<*>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { (flow as Flow<Any?>).collect(collector) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
