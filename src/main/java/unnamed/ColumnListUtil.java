package unnamed;

/** Helpers that the view models and the pointer nodes reach under this name; others add theirs beside. */
public final class ColumnListUtil {
    private ColumnListUtil() {
    }

    /** Launches the block in the scope (kotlinx's launch; see {@link LaunchedCoroutine#launch}). */
    public static LaunchedCoroutine launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }

    /** Another name for {@link #launch}. */
    public static LaunchedCoroutine J(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }

    /** Throws for a list index past Integer.MAX_VALUE (Kotlin's forEachIndexed check). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
