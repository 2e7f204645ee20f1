package unnamed;

/** Array and key helpers under the name the token code calls them by. Others add theirs beside. */
public final class KeyHelpers {
    private KeyHelpers() {
    }

    /** The array as a fixed-size list (Kotlin's asList). */
    public static java.util.List asList(Object[] array) {
        return java.util.Arrays.asList(array);
    }

    /** The key of an Android key code: the code in the upper 32 bits (how the key events compare keys). */
    public static long keyOf(int keyCode) {
        return (long) keyCode << 32;
    }
}
