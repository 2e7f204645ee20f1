package unnamed;

/** Closing a resource after a block (Kotlin's use/closeFinally) under the name its callers use. */
public final class OpenHelper {
    private OpenHelper() {
    }

    /**
     * Closes the resource; when the block failed with {@code cause}, an error while closing is
     * added to it as suppressed rather than hiding it.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                throw OpenHelper.<RuntimeException>sneaky(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
