package unnamed;

/** Helpers of dp values (plain floats): equality and the text form. */
public final class DpUtil {
    private DpUtil() {
    }

    /** Whether two dp values are the same (NaN, the unspecified dp, equals itself). */
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String toText(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
