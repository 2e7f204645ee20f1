package unnamed;

/**
 * A coroutine's job under its short name (a kotlinx Job, as a context holds it): {@code v(handler)}
 * runs the handler once the job completes and answers the handle that removes it again.
 */
public interface lj1 extends kotlinx.coroutines.Job {
    default kotlinx.coroutines.DisposableHandle v(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
