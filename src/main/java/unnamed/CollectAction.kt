package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the components hub's jobs do with each value they collect, picked by kind. Kind 7 deletes
 * the speech audio of sentences that are gone: the value is the list of sentences there are.
 */
class CollectAction(
    private val scope: Any?,
    private val components: AppComponents,
    completion: Continuation<*>?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        components.speechCache.value.removeStaleFiles(value as Collection<String>)
    }
}
