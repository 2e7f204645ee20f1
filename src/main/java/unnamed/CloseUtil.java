package unnamed;

import java.io.Closeable;

/** Closing after use (Kotlin's closeFinally), under the name several files call it by. */
public final class CloseUtil {
    private CloseUtil() {
    }

    /**
     * Closes the resource. With a [cause] (the failure that ended its use) a failure to close is
     * added to it as suppressed; without one it is thrown.
     */
    public static void closeFinally(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closing) {
            if (cause == null) {
                throw sneakyThrow(closing);
            }
            cause.addSuppressed(closing);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
