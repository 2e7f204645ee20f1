package unnamed;

import java.util.Collections;
import java.util.List;

/** Helpers that the feedback screen reaches under this name; others add theirs beside. */
public final class CommonSupport {
    private CommonSupport() {
    }

    /** Launches the block in the scope (kotlinx's launch; see {@link LaunchedCoroutine#launch}). */
    public static LaunchedCoroutine launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }

    /** A list of one element (Kotlin's listOf(element)). */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
