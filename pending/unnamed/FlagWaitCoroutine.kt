/*
 * Suspending Float Animatable helpers: one stops the running animation, the other animates the
 * value to zero.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun Animatable<Float, AnimationVector1D>.stopAnimation() {
    stop()
    return Unit
}

suspend fun Animatable<Float, AnimationVector1D>.animateToZero() {
    animateTo(0f)
    return Unit
}
