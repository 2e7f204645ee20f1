package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope over a context that its owner built (the scope a launched effect's coroutine
 * runs in, with the effect itself as the context's exception handler).
 */
public final class CoroutineScopeHolder implements CoroutineScope2, cd0, TaskScope {
    private final CoroutineContext context;

    public CoroutineScopeHolder(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
