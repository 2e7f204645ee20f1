/*
 * Instantly repositions two animations without animating them: the hidden one jumps to the peek
 * offset for the current alignment, and the visible one jumps to the full distance.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import unnamed.MutableState
import kotlinx.coroutines.CoroutineScope

class ScrollAnchorJob(
    private val hiddenAnim: Animatable<Float, AnimationVector1D>,
    private val visibleAnim: Animatable<Float, AnimationVector1D>,
    private val distancePx: Float,
    private val showRight: MutableState<Boolean>,
    private val autoAlignment: MutableState<Alignment>,
    private val leftVisible: Float,
    private val rightVisible: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing changes while the right side is shown.
        if (showRight.value) return

        // Any alignment other than Left uses the right peek value.
        val targetPeek = if (autoAlignment.value == Alignment.Left) {
            leftVisible
        } else {
            rightVisible
        }

        hiddenAnim.snapTo(targetPeek)

        visibleAnim.snapTo(distancePx)
    }
}
