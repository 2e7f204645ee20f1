package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * The suspended show of a [CoroutineHolder] (a tooltip while it is on screen): [reset] cancels it,
 * which ends the show and lets the holder hide.
 */
class RunningTask(private val continuation: CancellableContinuation<Unit>) {
    fun reset(cause: Any?) {
        continuation.cancel(cause as Throwable?)
    }
}
