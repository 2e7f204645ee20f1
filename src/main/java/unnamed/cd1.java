package unnamed;

/** Helpers that the program reaches under this short name: Kotlin's Intrinsics among them. */
public final class cd1 {
    private cd1() {
    }

    /** Whether two values are equal, either being null (Kotlin's ==). */
    public static boolean K(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void g0(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
