/*
 * Collects a snapshotFlow of source and relaunches action for each new value, cancelling the prior
 * job so only the latest value's action runs; run and runAlt have identical bodies.
 */
package unnamed

import unnamed.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RequestTask {

    suspend fun <T> run(scope: CoroutineScope, source: () -> T, action: suspend (T) -> Unit) {
        var job: Job? = null
        // Restart the action each time the observed state changes
        snapshotFlow(source).collect { value ->
            job?.cancel()
            // Launching in scope keeps collect free to receive further values while action runs.
            job = scope.launch { action(value) }
        }
    }


    suspend fun <T> runAlt(scope: CoroutineScope, source: () -> T, action: suspend (T) -> Unit) {
        var job: Job? = null
        snapshotFlow(source).collect { value ->
            job?.cancel()
            job = scope.launch { action(value) }
        }
    }
}
