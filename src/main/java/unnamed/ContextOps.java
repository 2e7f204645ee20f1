package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Context arithmetic under the name the database build uses. */
public final class ContextOps {
    private ContextOps() {
    }

    /** The context with the other's elements added (Kotlin's CoroutineContext.plus). */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
