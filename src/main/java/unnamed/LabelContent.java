package unnamed;

/**
 * A labeled item: its content above its label text, centred in a column; a tap on it runs the
 * action. selected is how the label is stressed (bold when selected).
 */
public final class LabelContent {
    public void render(String label, Boolean selected, LabeledItemScope scope, ComposableBlock content, Action onClick, Composer composer, int changed) {
        Modifier2 modifier = onClick != null ? ClickableKt.clickable(IdentityModifier.INSTANCE, true, null, null, onClick, 6) : IdentityModifier.INSTANCE;
        KitNodes.column(Arrangements.CENTER, Layouts.CENTER_HORIZONTALLY, modifier, composer);
        content.invoke(scope, composer, 0);
        TextStyle2 style = Boolean.TRUE.equals(selected) ? KitNodes.style(TextStyle2.Default, ColorValue.UNSPECIFIED, ColorValue2.bold, TextAlignUtil.UNSPECIFIED)
                : TextStyle2.Default;
        KitNodes.text(label, null, style, 1, composer);
        composer.end(true);
    }
}
