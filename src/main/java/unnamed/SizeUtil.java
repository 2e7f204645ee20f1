package unnamed;

/** Size helpers of layout modifiers. */
public final class SizeUtil {
    private SizeUtil() {
    }

    /** A minimum height in pixels kept within the height the constraints allow. */
    public static int resolveWidth(int px, long constraints) {
        return BitUtil.constrainHeight(constraints, px);
    }
}
