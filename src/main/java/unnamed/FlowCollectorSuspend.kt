/*
 * Runs one of two actions picked by the label: label 0 and any label above 1 claim the holder with
 * a dispatcher type, while label 1 may clear it.
 */
package unnamed

class FlowCollectorSuspend(private val scope: CoroutineHolder, private val label: Byte) {

    // Labels 0 and 2 take a coroutine scope, label 1 takes a Boolean.
    suspend operator fun invoke(argument: Any?) {
        when (label.toInt()) {
            0 -> scope.claim(DispatcherType.Default)
            1 -> {
                val started = argument as Boolean
                // A false argument clears the holder; true leaves it unchanged.
                if (!started) {
                    scope.clear()
                }
            }
            else -> scope.claim(DispatcherType.UserInput)
        }
    }
}
