package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the equality one; members for other callers are added beside it.
 */
public final class EqualityUtil {
    private EqualityUtil() {
    }

    /** Null-safe equals: two nulls are equal, a null and a value are not. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
