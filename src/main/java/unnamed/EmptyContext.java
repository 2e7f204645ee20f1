package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The empty coroutine context under its short name: {@link #e} is Kotlin's EmptyCoroutineContext
 * as a {@link q90} (the context of DefaultContextProvider's scope and of ContinuationWrapper).
 */
public final class EmptyContext {
    public static final q90 e = ContextView.of(EmptyCoroutineContext.INSTANCE);

    private EmptyContext() {
    }
}
