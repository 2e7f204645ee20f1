package unnamed;

/**
 * A coroutine scope: a kotlinx.coroutines.CoroutineScope, whose context holds the job and the
 * dispatcher that coroutines launched in it use. The program's scopes (see {@link CoroutineScopeImpl})
 * are this, {@link CoroutineScope2} and {@link TaskScope} at once.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
