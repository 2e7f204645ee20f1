package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose values are the source's, mapped by kind: 26 turns a definition language into its
 * tag; any other kind passes the values on as they are.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    26 -> (value as PhoneticInfo?)?.tag
                    else -> value
                }
            )
        }
    }
}
