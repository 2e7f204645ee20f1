package unnamed;

/**
 * A coroutine's job under its short name (a kotlinx Job, as a context holds it): {@code u(handler)}
 * runs the handler once the job completes and answers the handle that removes it again.
 */
public interface xd1 extends kotlinx.coroutines.Job {
    default kotlinx.coroutines.DisposableHandle u(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
