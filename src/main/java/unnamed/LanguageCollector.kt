package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One of the settings' language flows as the Java view models take a flow ([Collector]). */
class LanguageCollector(private val source: Flow<Any?>) : Collector {
    override suspend fun collect(collector: FlowCollector<Any>) = source.collect { collector.emit(it as Any) }
}
