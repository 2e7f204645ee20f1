package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over a state that the hub keeps (kind 1: the device's locale list), giving for each value
 * of the state the definition language that the locales pick.
 */
class ContinuationScheduler(private val state: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (state as Flow<*>).collect { locales ->
            @Suppress("UNCHECKED_CAST")
            collector.emit(PhoneticInfo.forLocales(locales as List<java.util.Locale>))
        }
    }
}
