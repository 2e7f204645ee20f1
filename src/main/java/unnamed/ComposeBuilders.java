package unnamed;

import java.util.Collections;
import java.util.List;

/** Helpers that the source editor reaches under this name; others add theirs beside. */
public final class ComposeBuilders {
    private ComposeBuilders() {
    }

    /** Launches the block in the scope (kotlinx's launch; see {@link LaunchedCoroutine#launch}). */
    public static LaunchedCoroutine launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }

    /** A list of one element (Kotlin's listOf(element); the source editor's flows are gathered in one). */
    public static List flowOf(Object element) {
        return Collections.singletonList(element);
    }

    /** The composable lambda remembered here, with body as its body (see {@link ComposableLambdaBase#remember}). */
    public static ComposableLambdaHolder rememberLambda(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }

    /**
     * The lazy column (LazyColumn): content (an Invokable of the LazyListScope) adds the items; see
     * LazyListScope#compose. The state, padding, arrangement, alignment and fling arguments are
     * not used by the host (default mask bits 1 to 8).
     */
    public static void lazyList(Modifier2 modifier, Object state, Object contentPadding, Object reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior, Invokable content, Composer composer, int changed, int defaults) {
        LazyListScope.compose(modifier, content, composer);
    }
}
