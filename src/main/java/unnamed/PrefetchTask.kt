package unnamed

/**
 * Coroutine bodies launched in a scope, picked by kind. Kind 14 fetches a word's pronunciation
 * into the store ahead of its first tap.
 */
class PrefetchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? = when (kind.toInt()) {
        14 -> {
            (first as AudioCache).fetchFile(second as String)
            kotlin.Unit
        }
        else -> throw IllegalStateException("PrefetchTask has no body for kind $kind")
    }
}
