/*
 * Interpolates the three values for target with Easing and animates the result using
 * Easing.DEFAULT.
 */
package unnamed

class AnimateValueCoroutine(
    val animator: SyncController,
    val target: AnimationTarget,
    val valueA: Float,
    val valueB: Float,
    val valueC: Float
) {
    suspend operator fun invoke() {
        animator.animate(Easing.interpolate(valueA, valueB, valueC, target), Easing.DEFAULT)
    }
}
