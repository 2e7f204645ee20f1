package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine builders under the name some files call them by; others add theirs beside. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** Launches the block in the scope as {@link CollectionUtil#launch} does. */
    public static BackgroundJob launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            Object block, int mask) {
        return new BackgroundJob(LaunchedCoroutine.launch(scope, context, block, mask));
    }

    /**
     * Runs the block in the context and answers its value (kotlinx withContext). The block gets
     * the program's scope and continuation (ProgramBlock); the caller's continuation is typed
     * Object so that the Kotlin state machines can hand in their own.
     */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, new ProgramBlock(block), (kotlin.coroutines.Continuation) continuation);
    }
}
