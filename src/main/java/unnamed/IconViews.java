package unnamed;

/** Icons under the name the quick-action tiles call them by (see IconKt); others add their members beside. */
public final class IconViews {
    private IconViews() {
    }

    /** See IconKt.icon. */
    public static void icon(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed, int defaults) {
        IconKt.icon(drawableId, contentDescription, modifier, size, tint, composer, changed, defaults);
    }

    /** The settings' definition-language section (see LocaleSection): languages holds the PhoneticInfo values offered. */
    public static void localeSection(LocaleGuard guard, java.util.List languages, Modifier2 modifier, Composer composer, int changed) {
        LocaleSection.show(guard, languages, modifier, composer);
    }
}
