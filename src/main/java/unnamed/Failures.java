package unnamed;

/** The program's failures under this name; see {@link Checks}. */
public final class Failures {
    private Failures() {
    }

    /** Throws IllegalStateException with the message (Kotlin's error()). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message (a failed require()). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws UnsupportedOperationException with the message. */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** Throws UnsupportedOperationException for an operation the program does not support. */
    public static RuntimeException failUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported");
    }

    /** Throws for a branch that the data should never reach. */
    public static RuntimeException unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

}
