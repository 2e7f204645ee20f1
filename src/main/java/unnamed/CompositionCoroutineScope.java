package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * The coroutine scope a composable remembers ({@code rememberCoroutineScope}): its coroutines run
 * on the main thread under a job of the composition, and are cancelled when the composable leaves.
 */
public final class CompositionCoroutineScope implements CoroutineScope2, z90, TaskScope, RememberListener, cd0 {
    private final CoroutineContext context;

    public CompositionCoroutineScope(CoroutineContext parent) {
        this.context = parent.plus(JobKt.Job(JobKt.getJob(parent)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(this.context, null);
    }

    @Override
    public void onAbandoned() {
        JobKt.cancel(this.context, null);
    }
}
