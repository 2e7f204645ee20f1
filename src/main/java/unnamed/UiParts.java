package unnamed;

/** Small parts of the add-word screen: an icon, and a section title with content at its end. */
public final class UiParts {
    private UiParts() {
    }

    /** defaults: bit 2 leaves the description, bit 4 the modifier at their defaults (none). */
    public static void icon(int drawableRes, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed, int defaults) {
        Icons.icon(drawableRes, contentDescription, modifier != null ? modifier : IdentityModifier.INSTANCE, size, tint, composer, 0, 0);
    }

    /** A row: the title in the title style, then trailing (a composable of the row scope) at the end. */
    public static void sectionTitle(String title, Modifier2 modifier, Object trailing, Composer composer, int changed, int defaults) {
        KitNodes.row(Arrangements.SPACE_BETWEEN, Layouts.CENTER_VERTICALLY,
                SizeModifiers.fillWidth(modifier != null ? modifier : IdentityModifier.INSTANCE, 1.0F), composer);
        KitNodes.text(title, null, Theme.typography(composer).titleMedium, 1, composer);
        KitNodes.scoped(trailing, null, composer, 0);
        composer.end(true);
    }
}
