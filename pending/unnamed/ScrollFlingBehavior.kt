/*
 * Turns pointer scroll events into queued scroll deltas and drives them as one continuous scroll
 * followed by a fling. onPointerEvent scales each frame's summed delta into pixels and puts it on
 * velocityChannel when the scroll state can move that way. scrollAndFling consumes the first delta
 * and any deltas already queued, then keeps taking new ones until none arrives within the delay.
 * Every delta also goes into the velocity tracker, whose result starts the final fling. Offsets
 * are packed as two floats, x in the upper 32 bits and y in the lower 32 bits.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class ScrollFlingBehavior(
    dispatcher: TaskRunner,
    val viewConfigHolder: CounterHolder,
    settings: ScrollSettings,
    density: ScreenDensity
) : ScrollLoopExecutor(dispatcher, settings, density) {

    /**
     * The channel is unlimited, so trySend fails only if the channel has been closed.
     */
    val velocityChannel = Channel<ScrollDelta>(Channel.UNLIMITED)
    var state: ActiveTask? = null

    /**
     * Converts the signed axis delta to an offset and dispatches it through the session's logic.
     * It returns how much was consumed along the axis, so the caller can subtract it from what
     * remains.
     */
    fun scrollBy(session: ScrollSession, delta: Float): Float {
        val current = logic
        val offset = current.toOffset(current.signed(delta))
        val target = session.logic
        return current.axisValue(current.signedOffset(target.dispatchScroll(target.scope, offset, 1)))
    }

    suspend fun scrollAndFling(runner: TaskRunner, delta: ScrollDelta, delayMillis: Float, maxVelocity: Float) {
        val tracker = velocityTracker
        var pending = delta
        tracker.x.addPoint(Float.fromBits((delta.offset shr 32).toInt()), delta.timeMillis)
        tracker.y.addPoint(Float.fromBits((delta.offset and 0xffffffffL).toInt()), delta.timeMillis)
        // Deltas that piled up before this call are merged into one, so the first scroll covers
        // them too.
        val queued = sumPending(velocityChannel)
        if (queued != null) {
            tracker.x.addPoint(Float.fromBits((queued.offset shr 32).toInt()), queued.timeMillis)
            tracker.y.addPoint(Float.fromBits((queued.offset and 0xffffffffL).toInt()), queued.timeMillis)
            pending = pending.plus(queued)
        }
        var remaining = runner.axisValue(runner.signedOffset(pending.offset))
        // If the combined delta along the axis is negligible, nothing is scrolled or flung.
        if (isNegligible(remaining)) {
            return
        }
        var animation = animationStateOf(0.0f)

        // Takes the next queued delta, or gives up after the timeout.
        suspend fun waitForNextDelta(timeoutMillis: Long): Boolean {
            // A negative timeout ends the loop at once, without receiving.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) { velocityChannel.receive() } ?: return false
            val time = next.timeMillis
            val offset = next.offset
            // The new delta replaces pending instead of adding to it, and remaining restarts from
            // that delta alone.
            pending = ScrollDelta(offset, time)
            remaining = runner.axisDelta(runner.signedOffset(offset))
            animation = animationStateOf(0.0f)
            val nextTracker = velocityTracker
            nextTracker.x.addPoint(Float.fromBits((offset shr 32).toInt()), time)
            nextTracker.y.addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
            return !isNegligible(remaining)
        }

        // The loop scrolls what remains, then waits up to delayMillis for another delta. It ends
        // on timeout or on a negligible delta.
        runScroll {
            do {
                remaining -= scrollBy(this, remaining)
            } while (waitForNextDelta(delayMillis.toLong()))
        }

        var velocity = velocityOf(tracker.x.velocity(Float.MAX_VALUE), tracker.y.velocity(Float.MAX_VALUE))
        // A packed velocity of 0L means both axes tracked zero.
        if (velocity == 0L) {
            // no tracked velocity: derive one from the distance left
            val step = min(abs(remaining) / 100.0f, maxVelocity)
            // The sign comes from the remaining distance. For example, 250 px left with
            // maxVelocity 5 gives a step of min(2.5, 5) = 2.5 and a fallback of 2500 in the scroll
            // direction.
            val fallback = runner.signed(sign(remaining)) * step * 1000.0f
            velocity = if (fallback == 0.0f) {
                0L
            } else if (runner.orientation == ScrollAxis.Horizontal) {
                velocityOf(fallback, 0.0f)
            } else {
                velocityOf(0.0f, fallback)
            }
        }
        flingHandler.fling(FlingVelocity(velocity))
    }

    fun onPointerEvent(event: PointerFrame): Boolean {
        val config = viewConfigHolder.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // API 27 and later use the view configuration's scaled scroll factors; older versions use
        // 64 dp converted to pixels. Both factors are negated.
        val vFactor = -(if (sdk > 26) config.scaledVerticalScrollFactor else density.toPx(64.0f))
        val hFactor = -(if (sdk > 26) config.scaledHorizontalScrollFactor else density.toPx(64.0f))

        val changes = event.changes
        var total = PackedOffset(0L)
        // Adds up the scroll deltas of every pointer change in the frame.
        for (index in 0 until changes.size) {
            total = PackedOffset(PackedOffset.plus(total.packedValue, changes[index].scrollDelta))
        }
        val sum = total.packedValue
        val x = Float.fromBits((sum shr 32).toInt()) * hFactor
        val y = Float.fromBits((sum and 0xffffffffL).toInt()) * vFactor
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val current = logic
        val delta = current.axisDelta(current.signedOffset(packed))
        var canScroll = false
        // A zero delta, or one the state cannot scroll toward, is not queued.
        if (delta != 0.0f) {
            val scrollState = current.state
            canScroll = if (delta > 0.0f) scrollState.canScrollForward() else scrollState.canScrollBackward()
        }
        if (canScroll) {
            // changes is non-empty here, because an empty frame sums to zero and never reaches
            // this branch.
            val pending = ScrollDelta(packed, event.changes.first().uptime)
            return velocityChannel.trySend(pending).isSuccess
        }
        // When nothing is queued, the event counts as handled only while a scroll is already
        // running.
        return scrolling
    }

    companion object {
        // Drains everything already queued and adds it up.
        fun sumPending(channel: Channel<ScrollDelta>): ScrollDelta? {
            var sum: ScrollDelta? = null
            // tryReceive never suspends, so the iterator stops as soon as the channel is empty.
            val queued = iterator {
                while (true) {
                    yield(channel.tryReceive().getOrNull() ?: break)
                }
            }
            while (queued.hasNext()) {
                var next = queued.next()
                if (sum != null) {
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }
}
