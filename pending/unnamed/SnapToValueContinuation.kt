/*
 * Runs one animator snap as a suspending block: either handed to ScreenEventLambda inside a new
 * coroutine scope, or done inline by stopping animations, rewriting the current and target values
 * and reporting a reset code to exitRecord.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Suspend block that snaps [animator] to [newValue].
 * Variant 0 runs [ScreenEventLambda] in its own scope; any other variant performs the snap directly.
 */
class SnapToValueContinuation(
  private val animator: SnapAnimator,
  private val newValue: Any?,
  private val exitRecord: ExitRecord,
  private val variant: Byte
) : suspend () -> Unit {

  override suspend fun invoke() {
    when (variant.toInt()) {
      0 -> {
        coroutineScope(ScreenEventLambda(animator, newValue, exitRecord))
      }
      else -> {
        animator.endAnimations()
        val current = animator.currentState
        animator.lastFrameTime = Long.MIN_VALUE
        animator.setFraction(0.0f)
        // Reset code: -4 when already the target, -5 when already current, -3 for a full snap.
        val reason = if (newValue == animator.targetState.value) {
          -4.0f
        } else if (newValue == current.value) {
          -5.0f
        } else {
          -3.0f
        }
        exitRecord.setTarget(newValue)
        exitRecord.setPlayTime(0L)
        current.value = newValue
        animator.setFraction(0.0f)
        animator.setTargetValue(newValue)
        exitRecord.resetFraction(reason)
        // Only a full snap waits for the animator's next update before exitRecord.finish; the two
        // no-op codes finish at once.
        if (reason == -3.0f) {
          animator.awaitUpdate()
        }
        exitRecord.finish()
      }
    }
  }
}
