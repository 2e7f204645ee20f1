/*
 * Runs a TransitionBlock for the target in its own scope when the variant is 0. Otherwise it stops
 * animations and snaps the controller and track to the target at play time zero, then hands the
 * track a marker that tells how the target relates to the controller's states.
 */
package unnamed

class PlaybackResetLambda(
    private val controller: TransitionController,
    private val target: Any?,
    private val track: TransitionTrack,
    private val variant: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (variant.toInt()) {
            0 -> runScoped(TransitionBlock(controller, target, track))
            else -> {
                controller.stopAnimations()
                val current = controller.currentState
                controller.lastSeekTime = Long.MIN_VALUE
                controller.setFraction(0f)
                // Marker for the track: target equals the pending state (-4), the current state (-5), or neither (-3).
                val fraction = when (target) {
                    controller.targetState.value -> -4f
                    current.value -> -5f
                    else -> -3f
                }
                track.updateTarget(target)
                track.setPlayTime(0L)
                // This is assigned only after the marker is chosen, because that choice compares
                // the target against the old current value.
                current.value = target
                controller.setFraction(0f)
                controller.setTarget(target)
                track.resetFraction(fraction)
                // Only a target that matches neither state waits for a controller update before
                // the track finishes.
                if (fraction == -3f) {
                    controller.awaitUpdate()
                }
                track.finish()
            }
        }
    }
}
