package unnamed;

/** Dp helpers: a dp size as text. */
public final class DpValues {
    private DpValues() {
    }

    /** "12.0.dp", or "Dp.Unspecified" for the unspecified size (NaN). */
    public static String toDpString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
