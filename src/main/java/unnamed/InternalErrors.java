package unnamed;

/** Internal consistency failures (Compose's throwIllegalStateException). */
public final class InternalErrors {
    private InternalErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
