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

    /** Horizontal and vertical padding in dp. */
    public static ComposeModifier paddingSymmetric(Modifier2 modifier, float horizontal, float vertical) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, 0);
    }

    /** The same padding on every side in dp. */
    public static ComposeModifier paddingAll(Modifier2 modifier, float all) {
        return PaddingUtil.paddingSides(modifier, all, all, all, all, 0);
    }

    /** Padding of the four sides by a padding value (a scaffold's content padding). */
    public static ComposeModifier paddingFrom(Modifier2 modifier, ContentPadding padding) {
        return PaddingUtil.paddingSides(modifier, padding.calculateStartPadding(), padding.calculateTopPadding(), padding.calculateEndPadding(),
                padding.calculateBottomPadding(), 0);
    }
}
