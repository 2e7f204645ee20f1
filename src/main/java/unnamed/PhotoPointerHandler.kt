package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The pointer handler of the vision photo stage (VisionPhotoOverlay): the gestures on the photo,
 * each handed to the piece of the program that does its work.
 * - A tap picks the word box under it, or the nearest one within the tolerance
 *   (NearestPointSelector: onBoxClick toggles that block's selection). A tap waits out the
 *   double-tap timeout first, so a double tap is not also a tap.
 * - A double tap zooms in on the point, or back out (Dispatcher2 kind 11).
 * - Two fingers pinch and pan the photo (SwitchedContentLambda kind 5); one finger pans it while
 *   it is zoomed in (StatefulAction kind 0).
 * - A long press starts picking words by dragging (PhotoViewport.indicesInViewport over each step
 *   of the drag): the press gives the long-press feedback (onDismiss) and pins the shown text
 *   (onBoxMenuSelect true, false when the drag ends); if the first box is already picked, the drag
 *   takes boxes out (onTap), else it adds them (onBoxClick on a box not yet picked).
 * The states are the overlay's updated states, so a running gesture reads the current values.
 * The overlay hands in animationsEnabled too; no gesture here animates.
 */
class PhotoPointerHandler(
    private val stageState: MutableState<*>,
    private val viewportState: MutableFlag<*>,
    private val boxesState: MutableFlag<*>,
    private val hitPadPx: Float,
    private val tolerancePx: Float,
    private val onBoxClickState: MutableFlag<*>,
    private val controller: PhotoStageController,
    private val hasImageState: MutableFlag<*>,
    private val pickPadPx: Float,
    private val onPinState: MutableFlag<*>,
    private val selectedState: MutableFlag<*>,
    private val onRemoveState: MutableFlag<*>,
    private val onLongPressState: MutableFlag<*>,
    private val pickStrokePx: Float,
    @Suppress("unused") private val animationsEnabledState: MutableFlag<*>,
) : PointerInputEventHandler {

    override suspend fun invoke(scope: ScopeProvider): Any? {
        val node = scope as PointerInputNode
        // The timeouts run on the main looper, where the host view hands the events in.
        return withContext(Dispatchers.Main.immediate) {
            node.awaitPointerEventScope {
                val touchSlop = TOUCH_SLOP_DP * density
                while (true) {
                    val down = awaitDown()
                    val tapped = followPress(down, touchSlop) ?: continue
                    // A second press within the double-tap timeout makes it a double tap.
                    val second = withTimeoutOrNull(ViewConfiguration.getDoubleTapTimeout().toLong()) { awaitDown() }
                    if (second == null) {
                        tap(tapped)
                        continue
                    }
                    val secondUp = followPress(second, touchSlop)
                    if (secondUp != null) {
                        Dispatcher2(controller, stageState, hasImageState, viewportState, 11.toByte()).accept(Offset(secondUp))
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
        }
    }

    /** The next press of a pointer that was up. */
    private suspend fun ScopedDensity.awaitDown(): PointerInputChange {
        while (true) {
            val down = awaitPointerEvent().items.firstOrNull { (it as PointerInputChange).pressed && !it.previousPressed }
            if (down != null) {
                return down as PointerInputChange
            }
        }
    }

    /**
     * Follows a press to its release: a pinch, a pan, a long-press drag or a tap. Answers the
     * position of a tap (released near where it went down, before the long-press timeout), else
     * null.
     */
    private suspend fun ScopedDensity.followPress(down: PointerInputChange, touchSlop: Float): Long? {
        val longPressAt = down.uptimeMillis + ViewConfiguration.getLongPressTimeout()
        var mode = PENDING
        var last = down.position
        var lastTime = down.uptimeMillis
        val picked = HashSet<Int>()
        var adding = true
        while (true) {
            val event = if (mode == PENDING) {
                withTimeoutOrNull(maxOf(longPressAt - lastTime, 1L)) { awaitPointerEvent() }
            } else {
                awaitPointerEvent()
            }
            if (event == null) {
                // Held still for the long-press timeout: the drag picks words from here.
                mode = PICK
                (onLongPressState.getValue() as NullaryFunction).invoke()
                (onPinState.getValue() as Invokable).invoke(true)
                val first = pickAlong(last, last).firstOrNull()
                adding = first == null || !(selectedState.getValue() as Set<*>).contains(first)
                if (first != null) {
                    pick(first, adding, picked)
                }
                continue
            }
            val changes = event.items.map { it as PointerInputChange }
            val pressed = changes.filter { it.pressed }
            val ours = changes.firstOrNull { it.id == down.id }
            if (pressed.isEmpty()) {
                if (mode == PICK) {
                    (onPinState.getValue() as Invokable).invoke(false)
                }
                return if (mode == PENDING) ours?.position ?: last else null
            }
            if (mode != PICK && pressed.size >= 2) {
                mode = TRANSFORM
            }
            when (mode) {
                PENDING -> if (ours != null && distance(ours.position, down.position) > touchSlop) {
                    // A press that travels pans the photo while it is zoomed in; otherwise it is
                    // none of the photo's gestures.
                    val zoomedIn = StatefulAction(stageState, viewportState as MutableState<*>, 0.toByte()).run() as Boolean
                    mode = if (zoomedIn) PAN else IGNORED
                    if (zoomedIn) {
                        transform(ours.position, ours.position, ours.previousPosition, 1f)
                    }
                }
                PAN -> if (ours != null) {
                    transform(ours.position, ours.position, ours.previousPosition, 1f)
                }
                TRANSFORM -> {
                    val centroid = centroid(pressed) { it.position }
                    val previous = centroid(pressed) { it.previousPosition }
                    val span = span(pressed, centroid) { it.position }
                    val previousSpan = span(pressed, previous) { it.previousPosition }
                    val zoom = if (span > 0f && previousSpan > 0f) span / previousSpan else 1f
                    transform(centroid, centroid, previous, zoom)
                }
                PICK -> if (ours != null) {
                    for (index in pickAlong(last, ours.position)) {
                        pick(index, adding, picked)
                    }
                }
            }
            if (mode != PENDING && mode != IGNORED) {
                changes.forEach { it.moveConsumed = true }
            }
            if (ours != null) {
                last = ours.position
                lastTime = ours.uptimeMillis
            }
        }
    }

    private fun tap(position: Long) {
        NearestPointSelector(stageState, hitPadPx, tolerancePx, viewportState as MutableState<*>, boxesState as MutableState<*>,
            onBoxClickState as MutableState<*>).accept(Offset(position))
    }

    /** One step of a pinch or pan: the centroid, how far it moved since the last event, the zoom. */
    private fun transform(centroid: Long, position: Long, previous: Long, zoom: Float) {
        val pan = PackedOffset.of(x(position) - x(previous), y(position) - y(previous))
        SwitchedContentLambda(controller, stageState as MutableStateRef, hasImageState as MutableStateRef, viewportState as MutableStateRef)
            .invoke(PackedOffset(centroid), PackedOffset(pan), zoom)
    }

    /** The boxes that the drag step from one point to the next crosses, in the order it meets them. */
    private fun pickAlong(from: Long, to: Long): List<Int> {
        val viewport = viewportState.getValue() as PhotoViewport
        val items = (boxesState.getValue() as List<*>).map { block ->
            val box = (block as Segment).bounds
            PhotoItem(box?.let { NormalizedRect(it.left, it.top, it.right - it.left, it.bottom - it.top) })
        }
        val transform = viewport.clampTransform(stageState.getValue() as ZoomTransform)
        return viewport.indicesInViewport(items, transform, x(from), y(from), x(to), y(to), pickPadPx, pickStrokePx)
            .map { (it as Number).toInt() }
    }

    /** Adds (onBoxClick toggles a box that is not picked) or takes out (onTap) a box once per drag. */
    private fun pick(index: Int, adding: Boolean, picked: MutableSet<Int>) {
        if (!picked.add(index)) {
            return
        }
        val isSelected = (selectedState.getValue() as Set<*>).contains(index)
        if (adding && !isSelected) {
            (onBoxClickState.getValue() as Invokable).invoke(index)
        } else if (!adding && isSelected) {
            (onRemoveState.getValue() as Invokable).invoke(index)
        }
    }

    private fun centroid(changes: List<PointerInputChange>, position: (PointerInputChange) -> Long): Long {
        var sumX = 0f
        var sumY = 0f
        for (change in changes) {
            sumX += x(position(change))
            sumY += y(position(change))
        }
        return PackedOffset.of(sumX / changes.size, sumY / changes.size)
    }

    /** The mean distance of the pointers from their centroid (the pinch's span). */
    private fun span(changes: List<PointerInputChange>, centroid: Long, position: (PointerInputChange) -> Long): Float {
        var sum = 0f
        for (change in changes) {
            sum += distance(position(change), centroid)
        }
        return sum / changes.size
    }

    private fun distance(a: Long, b: Long): Float = Math.hypot((x(a) - x(b)).toDouble(), (y(a) - y(b)).toDouble()).toFloat()

    private fun x(position: Long): Float = java.lang.Float.intBitsToFloat((position shr 32).toInt())

    private fun y(position: Long): Float = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())

    private companion object {
        /** Android's touch slop: a press that travels further is no tap. */
        const val TOUCH_SLOP_DP = 8f
        const val PENDING = 0
        const val PAN = 1
        const val TRANSFORM = 2
        const val PICK = 3
        const val IGNORED = 4
    }
}
