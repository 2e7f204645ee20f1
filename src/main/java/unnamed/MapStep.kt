package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A step of a flow (kotlinx's transform), picked by kind. Kind 3 turns the sentence texts read from
 * word_contexts into the list the speech cache keeps, leaving out sentences without text.
 */
class MapStep(arity: Int, completion: Continuation<*>?, private val kind: Int = 3) :
    suspend (FlowCollector<Any?>, Any?) -> Any? {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Any? {
        collector.emit((value as List<*>).filterIsInstance<String>())
        return Unit
    }
}
