package unnamed;

/** The icon composable under the name some screens call it by; see dt.v. */
public final class Icons {
    private Icons() {
    }

    public static void icon(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed,
            int defaults) {
        dt.v(drawableId, contentDescription, modifier, size, tint, composer, changed, defaults);
    }
}
