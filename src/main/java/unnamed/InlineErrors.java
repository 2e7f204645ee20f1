package unnamed;

/** Failure of a precondition, under the name DensityConverter raises it by. */
public final class InlineErrors {
    private InlineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
