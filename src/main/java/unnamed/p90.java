package unnamed;

/** The key of a coroutine context element (Kotlin's CoroutineContext.Key), as {@link q90} names it. */
public interface p90 extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
