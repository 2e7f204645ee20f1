package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The program's coroutine scope over a context: the receiver that its launched blocks get, and the
 * scope it creates. It answers to each of the program's scope names.
 */
public final class CoroutineScopeImpl implements CoroutineScope2, TaskScope, cd0, z90 {
    private final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    /** The program's scope for any kotlinx scope: the one given when it is already the program's. */
    public static CoroutineScopeImpl of(kotlinx.coroutines.CoroutineScope scope) {
        return scope instanceof CoroutineScopeImpl ? (CoroutineScopeImpl) scope : new CoroutineScopeImpl(scope.getCoroutineContext());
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
