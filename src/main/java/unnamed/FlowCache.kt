package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Two flows under one name, picked by kind. Kind 5 is the components hub's event channel: events
 * that one part of the app sends through [sink] (an import finished, a text to show) reach every
 * collector of this flow that is listening; none are kept for later collectors. Kind 16 runs each
 * value of a source flow through a step (a suspend (collector, value) block, kotlinx's transform).
 */
class FlowCache private constructor(
    private val kind: Int,
    private val source: Flow<*>?,
    private val step: Any?,
) : Flow<Any?> {

    constructor(kind: Int) : this(kind, null, null)

    constructor(source: Flow<*>, step: Any?, kind: Int) : this(kind, source, step)

    private val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    /** Kind 5: where events are sent; a full buffer drops the event rather than wait. */
    @JvmField
    val sink: EventSink = object : EventSink {
        override fun emit(event: Any?): Any? = events.tryEmit(event)
    }

    /** Kind 5: the events, as a flow. */
    val eventFlow: SharedFlow<Any?> = events.asSharedFlow()

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = step as suspend (FlowCollector<Any?>, Any?) -> Any?
                source!!.collect { value -> transform(collector, value) }
            }
            else -> events.collect(collector)
        }
    }
}
