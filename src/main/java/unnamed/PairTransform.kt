package unnamed

import kotlin.coroutines.Continuation

/**
 * The definition language in effect: the saved tag's language when it is a known one, else the
 * device's. The arity and the continuation are those of the compiled lambda and change nothing.
 */
class PairTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(saved: Any?, device: Any?): Any? =
        LanguageTags.find(saved as String?) ?: device
}
