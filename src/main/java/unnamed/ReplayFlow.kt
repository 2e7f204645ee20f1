package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A language flow as the settings hand it on: repeats of the same value are dropped, so a
 * collector hears of each change once.
 */
class ReplayFlow(source: Flow<*>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val distinct: Flow<Any?> = (source as Flow<Any?>).distinctUntilChanged()

    override suspend fun collect(collector: FlowCollector<Any?>) = distinct.collect(collector)
}
