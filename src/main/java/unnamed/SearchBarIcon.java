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

    /** An icon button of the kit's icon size (NavButtons.iconButton) under the name Home's top bar (ThreeArgLambda case 5) calls it by. */
    public static void d(int drawableId, int changed, NullaryFunction onClick, Composer composer, Modifier2 modifier, String label, String tag) {
        NavButtons.iconButton(drawableId, label, (Action) onClick, modifier, tag, 24.0F, true, composer, 0, 8);
    }
}
