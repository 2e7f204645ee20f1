/*
 * The collectors that ChainedCollector collects its upstream with: TransformFlowCollector emits
 * each value as the transform gives it back (kotlinx's map), and TakeCollector emits values while
 * the transform, a predicate, answers true, and none after the first false (kotlinx's takeWhile;
 * the upstream is drained rather than aborted). TakeState is that collector's state for one
 * collection, so collections do not share it. The kind is the compiled class's variant number.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformFlowCollector(
    private val collector: FlowCollector<*>,
    private val transform: suspend (Any?) -> Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (collector as FlowCollector<Any?>).emit(transform(value))
    }
}

class TakeState {
    /** Set once the predicate has answered false: no later value is emitted. */
    @JvmField
    var ended: Boolean = false
}

class TakeCollector(
    private val state: TakeState,
    private val collector: FlowCollector<*>,
    private val transform: suspend (Any?) -> Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (state.ended) return
        if (transform(value) == true) {
            (collector as FlowCollector<Any?>).emit(value)
        } else {
            state.ended = true
        }
    }
}
