package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the resource one; members for other callers are added beside it.
 */
public final class li4 {
    private li4() {
    }

    /**
     * Closes a resource after its block: with the block's failure given, a failure to close is
     * added to it as suppressed; with none, a failure to close propagates.
     */
    public static void C(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            } else if (closeError instanceof RuntimeException) {
                throw (RuntimeException) closeError;
            } else if (closeError instanceof Error) {
                throw (Error) closeError;
            } else {
                throw new RuntimeException(closeError);
            }
        }
    }
}
