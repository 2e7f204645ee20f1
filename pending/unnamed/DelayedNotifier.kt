/*
 * Waits delayMillis in two parts, the final 8 ms separately, then fails any pending continuation
 * with a DelayMarker.
 */
package unnamed

class DelayedNotifier(private val delayMillis: Long, private val target: ScopedDensity) {

    suspend operator fun invoke() {
        val firstDelay = delayMillis - 8L
        Timeouts.delay(firstDelay)
        Timeouts.delay(8L)
        target.pendingContinuation?.resume(Failure(DelayMarker(delayMillis)))
    }
}
