/*
 * Collects a value stream into a sink in one of two modes, returning Unit when done.
 */
package unnamed

class FlowCollectJob(
    private val flowSource: ValueStream,
    private val sink: ValueSink,
    private val mode: Byte,
) {
    /**
     * Takes the sink first and always picks mode 0.
     */
    constructor(sink: ValueSink, flowSource: ValueStream) : this(flowSource, sink, 0)

    suspend fun run(): Any? {
        when (mode) {
            // the first variant wraps the sink before collecting
            0.toByte() -> flowSource.collect(SinkCollector(sink))
            else -> flowSource.collect(sink)
        }
        return Unit
    }
}
