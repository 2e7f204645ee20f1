package unnamed;

/**
 * A coroutine's job under its short name (a kotlinx Job, as a context holds it): {@code u(handler)}
 * runs the handler once the job completes and answers the handle that removes it again.
 */
public interface CoroutineJob extends kotlinx.coroutines.Job {
    default CompletionHandle u(kotlin.jvm.functions.Function1 handler) {
        kotlinx.coroutines.DisposableHandle handle = invokeOnCompletion(handler);
        return handle instanceof CompletionHandle ? (CompletionHandle) handle : handle::dispose;
    }
}
