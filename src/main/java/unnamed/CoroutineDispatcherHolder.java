package unnamed;

import java.util.concurrent.Executor;

/**
 * A dispatcher that runs its work on an executor of its own (kotlinx's ExecutorCoroutineDispatcher):
 * the database build runs its queries on that executor directly.
 */
public interface CoroutineDispatcherHolder {
    Executor getExecutor();
}
