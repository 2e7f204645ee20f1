package unnamed;

/** Dp helpers: a dp size as text. */
public final class DpValues {
    private DpValues() {
    }

    /** "12.0.dp", or "Dp.Unspecified" for the unspecified size (NaN). */
    public static String toDpString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    /** Whether two dp sizes are the same (the same float, as boxed floats compare). */
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** {@link #toDpString} under the name Shadow's toString calls it by. */
    public static String format(float dp) {
        return toDpString(dp);
    }
}
