package unnamed;

/** Launching a coroutine under the name the toggle actions use (see {@link LaunchedCoroutine#launch}). */
public final class Launcher {
    private Launcher() {
    }

    public static LaunchedCoroutine launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }
}
