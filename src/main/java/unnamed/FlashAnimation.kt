/*
 * Moves controller to 1f on each call, animating with a repeatable spec or snapping at once, and
 * does nothing when disabled.
 */
package unnamed

import unnamed.ComposeScreensKt.createRepeatableSpec

class FlashAnimation(
    private val enabled: Boolean,
    private val animated: Boolean,
    private val controller: BackupOptions,
) {

    suspend operator fun invoke() {

        if (!enabled) return
        val targetValue = 1f
        if (animated) controller.animateTo(targetValue, createRepeatableSpec(220, 6, null))
        else controller.snapTo(targetValue)
    }
}
