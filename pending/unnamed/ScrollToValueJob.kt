/*
 * Moves a picker from one value toward another by resetting the transition, setting offsets,
 * starting one animation on the scheduler, and waiting for it to settle before finishing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToValueJob(
    private val fromValue: Any?,
    private val toValue: Any?,
    private val scheduler: StateHolder3,
    private val animatable: PickerTransition,
    private val itemHeightPx: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val sameAxis = fromValue == toValue

        if (sameAxis) {
            scheduler.pendingTarget = null

            // An unchanged value that is already current needs no animation.
            if (scheduler.currentValue.value == fromValue) {
                return
            }

        } else {
            scheduler.resetTarget()
        }

        if (!sameAxis) {
            animatable.resetTo(fromValue)
            animatable.snapTo(0L)

            scheduler.targetValue.value = fromValue

            animatable.setOffset(itemHeightPx)
        }

        scheduler.setOffset(itemHeightPx)

        if (scheduler.scope.isActive()) {
            scope.launch {
                scheduler.animateOnce()
            }
        } else {
            // When the scheduler's scope is inactive no animation is launched; the minimum
            // timestamp is recorded instead, and the job still awaits settling.
            scheduler.pendingTime = Long.MIN_VALUE
        }

        scheduler.awaitSettle()

        scheduler.finish()
    }
}
