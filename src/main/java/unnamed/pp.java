package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Helpers under a short name (Kotlin's stdlib and kotlinx facades): launching a coroutine, small
 * lists. Other parts add theirs beside.
 */
public final class pp {
    private pp() {
    }

    /** Launches the block in the scope (kotlinx's launch; see {@link LaunchedCoroutine#launch}). */
    public static LaunchedCoroutine O(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }

    /** A list of one element (Kotlin's listOf(element)). */
    public static List P(Object element) {
        return Collections.singletonList(element);
    }

    /** A fixed-size list of the elements (Kotlin's listOf(vararg)). */
    public static List Q(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** Another name for {@link #Q}. */
    public static List o(Object... elements) {
        return Q(elements);
    }

    /** The composable lambda remembered here, with body as its body (see {@link ComposableLambdaBase#remember}). */
    public static ComposableLambdaHolder W(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }
}
