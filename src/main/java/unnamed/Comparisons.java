package unnamed;

/**
 * Static helpers that several parts of the program call under this one name: null-safe equality.
 * Members for other callers are added beside them.
 */
public final class Comparisons {
    private Comparisons() {
    }

    /** Null-safe equals: two nulls are equal, a null and a value are not. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The same as areEqual. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** The same as areEqual. */
    public static boolean equalsNullable(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Float.compare, under the name the source icon calls it by. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** areEqual under the name ResolvedMark uses. */
    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }
}
