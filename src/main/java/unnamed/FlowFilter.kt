package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows put together by the transform, once both have a value and again
 * whenever either changes (kotlinx's combine). The kind is the compiled class's variant number.
 */
class FlowFilter(
    first: Flow<*>,
    second: Flow<*>,
    transform: suspend (Any?, Any?) -> Any?,
    private val kind: Int,
) : Flow<Any?> {
    private val combined: Flow<Any?> = combine(first, second) { a, b -> transform(a, b) }

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
