package unnamed;

/** The icon composable (see dt.v) under the name the word detail's add-definition button calls it by. */
public final class SearchBarIcon {
    private SearchBarIcon() {
    }

    /** A drawable in a square of size dp, in the tint; default mask as dt.v's. */
    public static void v(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed,
            int defaults) {
        dt.v(drawableId, contentDescription, modifier, size, tint, composer, changed, defaults);
    }
}
