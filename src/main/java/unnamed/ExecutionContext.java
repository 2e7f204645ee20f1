package unnamed;

/**
 * A coroutine dispatcher as the database build names its query context: a kotlinx dispatcher (so
 * a context element too), which the build reads back from the context under the interceptor key.
 */
public abstract class ExecutionContext extends kotlinx.coroutines.CoroutineDispatcher {
}
