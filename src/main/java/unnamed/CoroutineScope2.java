package unnamed;

/**
 * A coroutine scope, the receiver of a launched block; another name for {@link CoroutineScope}.
 * Some implementers give its context under the short name {@code f}; the two names lead to each
 * other, and an implementer overrides one.
 */
public interface CoroutineScope2 extends CoroutineScope {
    default q90 f() {
        return ContextView.of(getCoroutineContext());
    }

    @Override
    default kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return f();
    }

    /** The scope's context under the name the animation frame step reads it by. */
    default kotlin.coroutines.CoroutineContext context() {
        return getCoroutineContext();
    }
}
