package unnamed;

/** Icons under the name the quick-action tiles call them by (see IconKt); others add their members beside. */
public final class IconViews {
    private IconViews() {
    }

    /** See IconKt.icon. */
    public static void icon(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed, int defaults) {
        IconKt.icon(drawableId, contentDescription, modifier, size, tint, composer, changed, defaults);
    }
}
