package unnamed;

/** Helpers for file work that several parts call under this name. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Ends a step whose answer (a count of files moved or removed) the caller does not use. */
    public static void complete(Object result) {
    }
}
