/*
 * The short names that the backup export's Kotlin state machine gives a kotlinx channel and its
 * iterator: my is the channel (the one Channels.create makes), i() its tryReceive, ov its
 * iterator, b(continuation) the iterator's hasNext called with the state machine's own
 * continuation, c() its next; wy.a reads a tryReceive result (the element, or null when the channel
 * had none).
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

typealias my = Channel<Any?>

typealias ov = ChannelIterator<Any?>

/** The channel's tryReceive, as a boxed ChannelResult (read it with [wy.a]). */
fun Channel<Any?>.i(): Any? = tryReceive()

/**
 * The iterator's hasNext for a state machine that hands in its own continuation: answers whether
 * there is an element, or the suspension marker, after which the continuation is resumed with it.
 */
fun ChannelIterator<Any?>.b(continuation: Any?): Any? {
    val iterator = this
    val step: suspend () -> Any? = { iterator.hasNext() }
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** The iterator's next (after hasNext answered true). */
fun ChannelIterator<Any?>.c(): Any? = next()

object wy {
    /** The element of a tryReceive result, or null when it failed or the channel is closed. */
    @JvmStatic
    fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
