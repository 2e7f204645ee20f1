package unnamed;

/** Failures under a short name (Kotlin's error, the exhausted when and a protobuf check). */
public final class oh {
    private oh() {
    }

    /** Throws IllegalStateException with the message (Kotlin's error()). */
    public static void h(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for a branch that the data should never reach (Kotlin's NoWhenBranchMatchedException). */
    public static void k() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws IllegalStateException with the message (a failed state check). */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
