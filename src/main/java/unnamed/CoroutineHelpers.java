package unnamed;

/** Coroutine helpers that the animation and feedback coroutines reach under this name. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Launches the block in the scope (kotlinx's launch; see {@link LaunchedCoroutine#launch}). */
    public static LaunchedCoroutine launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }

    /** Records the exception as suppressed by the cause, unless they are the same (Kotlin's addSuppressed). */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }

    /** The context's frame clock (see {@link FrameClocks#clockOf}). */
    public static MonotonicFrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        return FrameClocks.clockOf(context);
    }
}
