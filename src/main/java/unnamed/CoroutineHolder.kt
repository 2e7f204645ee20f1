package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * The state of a tooltip: [isRunning] while it shows. [claim] shows it with a priority (a newer
 * claim of equal or higher priority takes over) and suspends until it is cancelled, or, unless
 * persistent, for [SHOW_MILLIS]; [clear] hides it and [cancel] (its composable leaving) ends the
 * running show. CleanupTask kind 5 cancels the running [task] the same way.
 */
class CoroutineHolder @JvmOverloads constructor(
    initiallyVisible: Boolean = false,
    @JvmField val isPersistent: Boolean = false,
    @JvmField val mutex: PriorityMutex = PriorityMutex(),
) {
    private val visible: StateHolder = StateFactory.mutableStateOf(initiallyVisible)

    /** The running show, while one waits. */
    @JvmField
    var task: RunningTask? = null

    fun isRunning(): Boolean = visible.getValue() as Boolean

    suspend fun claim(priority: DispatcherType) {
        val show: suspend () -> Unit = {
            suspendCancellableCoroutine<Unit> { continuation ->
                visible.setValue(true)
                task = RunningTask(continuation)
            }
        }
        mutexLock(priority)
        try {
            if (isPersistent) show() else withTimeout(SHOW_MILLIS) { show() }
        } finally {
            task = null
            // A show that keeps off user input stays until that input's own dismissal.
            if (priority != DispatcherType.PreventUserInput) clear()
            mutex.unlock()
        }
    }

    private suspend fun mutexLock(priority: DispatcherType) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            mutex.lock(priority, continuation)
        }
    }

    fun clear() {
        visible.setValue(false)
    }

    fun cancel() {
        task?.reset(null)
    }

    companion object {
        /** How long a tooltip that is not persistent shows. */
        const val SHOW_MILLIS = 1500L
    }
}
