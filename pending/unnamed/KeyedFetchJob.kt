/*
 * Fetches data for one key through the state machine's api, choosing the call by a mode byte.
 */
package unnamed

class KeyedFetchJob(
    private val service: StateMachine,
    private val mode: Byte,
) : suspend (String) -> Any? {
    override suspend operator fun invoke(key: String): Any? {
        val p = service.api
        // Mode 0 calls lookup; every other value, including negatives, calls resolve.
        return when (mode.toInt()) {
            0 -> p.lookup(key)
            else -> p.resolve(key)
        }
    }
}
