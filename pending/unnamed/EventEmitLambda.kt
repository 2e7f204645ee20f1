/*
 * Sends the start event to the owner's sink when one is set: variants 0 and 1 wrap it in EndEvent,
 * 2 sends it unchanged, and any other wraps it in CancelEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EventEmitLambda(
    private val owner: InteractionHolder,
    private val event: StartEvent,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sink = owner.interactionSink ?: return
        when (variant.toInt()) {
            0, 1 -> sink.emit(EndEvent(event))
            2 -> sink.emit(event)
            else -> sink.emit(CancelEvent(event))
        }
    }
}
