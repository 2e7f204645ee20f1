/*
 * Awaits the owner's load only when required; otherwise returns the fallback.
 */
package unnamed

class FallbackIntSuspend(
    private val owner: Cache,
    private val fallback: Int,
) {
    suspend operator fun invoke(required: Boolean): Int =
        if (required) owner.load().await() else fallback
}
