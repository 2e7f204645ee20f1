/*
 * Animates a list scroll to an item index plus an offset. invoke stores the coerced target index
 * on the owner, snaps close to the target when it lies off screen at least three items away, then
 * animates over the remaining distance through the ItemScroller.
 */
package unnamed

import kotlin.math.abs

class ScrollSnapTask(
    private val owner: ScrollSnapOwner,
    private val index: Int,
    private val offset: Float,
    private val animationSpec: ScrollAnimationSpec,
) {
    suspend fun invoke(scope: ListScrollScope) {
        val scroller = ItemScroller(scope, owner)
        owner.targetIndex.set(owner.coerceIndex(index))
        val forward = index > owner.firstVisibleIndex
        val visibleCount = scroller.lastVisibleIndex() - owner.firstVisibleIndex + 1
        if ((if (forward) index > scroller.lastVisibleIndex() else index < owner.firstVisibleIndex) &&
            abs(index - owner.firstVisibleIndex) >= 3
        ) {
            // Jump near the target first so the animation only covers a few items
            val jumpIndex = if (forward) {
                (index - visibleCount).coerceAtLeast(owner.firstVisibleIndex)
            } else {
                (index + visibleCount).coerceAtMost(owner.firstVisibleIndex)
            }
            // With items 10 to 14 visible and index 40, visibleCount is 5, so the jump lands on
            // 35.
            scroller.snapTo(jumpIndex)
        }
        val target = scroller.distanceTo(index) + offset
        // previous adds up what scrollBy reports, so each frame asks only for what remains to be
        // scrolled.
        var previous = 0f
        animate(0f, target, animationSpec) { value, _ ->
            previous += scroller.scrollBy(value - previous)
        }
    }
}
