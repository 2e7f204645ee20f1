package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The wait before another sign-in code may be asked for: [start] counts [remaining] down from the
 * given seconds to 0, once a second, in [scope]; a new start replaces a running count. [onTick] gets
 * each new value too (the sign-in form keeps its seconds in a state of its own).
 */
class Countdown(private val scope: CoroutineScope, private val onTick: (Int) -> Unit = {}) {
    private val seconds = MutableStateFlow(0)
    val remaining: StateFlow<Int> = seconds.asStateFlow()
    private var job: Job? = null

    fun start(from: Int) {
        job?.cancel()
        seconds.value = from.coerceAtLeast(0)
        onTick(seconds.value)
        job = scope.launch {
            while (seconds.value > 0) {
                delay(1000L)
                seconds.value = seconds.value - 1
                onTick(seconds.value)
            }
        }
    }
}
