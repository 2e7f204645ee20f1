package unnamed;

/**
 * Null-safe equality as the Kotlin-compiled files call it.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
