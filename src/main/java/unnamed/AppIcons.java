package unnamed;

/** Icon composables under the name some screens call them by (see DialogKit.icon). */
public final class AppIcons {
    private AppIcons() {
    }

    /** A drawable icon of size dp tinted tint; the bits of defaults leave the description and modifier at theirs. */
    public static void Icon(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed,
            int defaults) {
        DialogKit.icon(drawableId, contentDescription, modifier, size, tint, composer, changed, defaults);
    }

    /**
     * An icon button tagged testTag (see NavButtons.iconButton) under the name IconButtonLambda calls
     * it by (the word detail's back button).
     */
    public static void iconButton(int drawableRes, String contentDescription, Action onClick, Modifier2 modifier, String testTag,
            float size, boolean enabled, Composer composer, int changed, int defaults) {
        NavButtons.iconButton(drawableRes, contentDescription, onClick, modifier, testTag, size, enabled, composer, changed, defaults);
    }
}
