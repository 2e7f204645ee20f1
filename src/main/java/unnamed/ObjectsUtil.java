package unnamed;

/**
 * Static helpers that several parts of the program call under this one name: null-safe equality.
 * Members for other callers are added beside them.
 */
public final class ObjectsUtil {
    private ObjectsUtil() {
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
    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** The same as areEqual. */
    public static boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Padding of the four sides by a padding value (a scaffold's content padding). */
    public static ComposeModifier paddingFrom(Modifier2 modifier, ContentPadding padding) {
        return PaddingUtil.paddingSides(modifier, padding.calculateStartPadding(), padding.calculateTopPadding(), padding.calculateEndPadding(),
                padding.calculateBottomPadding(), 0);
    }
}
