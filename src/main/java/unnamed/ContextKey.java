package unnamed;

/** The key of a coroutine context element (Kotlin's CoroutineContext.Key), as {@link StoreContext} names it. */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
