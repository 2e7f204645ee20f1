package unnamed;

/** Null-safe equality (Kotlin's ==) under the name the providers call it by. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
