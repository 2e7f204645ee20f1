package unnamed;

/** The program's checks that stop a job with an exception (Kotlin's error, require and friends). */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException with the message (Kotlin's error()). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message (a failed require()). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message (a failed check()). */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Throws for a branch that the data should never reach (Kotlin's NoWhenBranchMatchedException). */
    public static RuntimeException unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws for an operation that is not supported. */
    public static RuntimeException unsupported() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /** Whether two values are equal, either being null (Kotlin's ==). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Launches the block in the scope (see {@link LaunchedCoroutine#launch}). */
    public static LaunchedCoroutine launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }
}
