package unnamed;

/** The key of a coroutine context element (Kotlin's CoroutineContext.Key), as {@link CoroutineContext2} names it. */
public interface CoroutineKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
