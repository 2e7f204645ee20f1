package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A flow that emits the items of its blocks ([FlowBlock]s), then what its source emits, produced
 * in [context] and buffered by [config] (PcmUtil.createPipeline).
 */
class CombinedFlow(
    private val source: Flow<Any?>,
    private val blocks: List<*>,
    private val config: BufferConfig,
    private val context: CoroutineContext,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow {
            for (block in blocks) {
                for (item in (block as FlowBlock).items) {
                    emit(item)
                }
            }
            emitAll(source)
        }.buffer(config.capacity()).flowOn(context).collect(collector)
    }
}
