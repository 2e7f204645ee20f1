/*
 * On its first run, evaluates the curve between fromValue and toValue over durationMs, then
 * animates the emitter to that value with AnimationCurves.anchor; later runs return at once.
 */
package unnamed

class ValueAnimationCoroutine(
    val emitter: BackupOptions,
    val curve: Curve,
    val fromValue: Float,
    val toValue: Float,
    val durationMs: Float,
) {
    var started = false

    suspend fun run() {
        if (started) {
            return
        }
        val value = AnimationCurves.evaluate(fromValue, toValue, durationMs, curve)
        val anchor = AnimationCurves.anchor
        started = true
        emitter.animateTo(value, anchor)
    }
}
