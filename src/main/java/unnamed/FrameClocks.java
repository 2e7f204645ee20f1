package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Finds the frame clock of a coroutine context (Compose's coroutineContext.monotonicFrameClock). */
public final class FrameClocks {
    private FrameClocks() {
    }

    /** The context's frame clock; a context without one is an error. */
    public static MonotonicFrameClock clockOf(CoroutineContext context) {
        MonotonicFrameClock clock = context.get(MonotonicFrameClock.KEY);
        if (clock == null) {
            throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. "
                    + "Callers should supply an appropriate MonotonicFrameClock using withContext.");
        }
        return clock;
    }

    /** Another name for {@link #clockOf}. */
    public static MonotonicFrameClock of(CoroutineContext context) {
        return clockOf(context);
    }
}
