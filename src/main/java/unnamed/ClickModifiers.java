package unnamed;

/** Modifiers under the names the add-word card calls them by. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /**
     * A click on the node with its own interaction source (see ClickableKt.clickable). Default
     * mask: bit 2 the indication, 3 enabled (true), 4 the label.
     */
    public static ComposeModifier clickable(Modifier2 modifier, RememberedHolder interactionSource, Object indication, boolean enabled,
            String onClickLabel, Object role, Action onClick, int defaults) {
        return ClickableKt.clickable(modifier, (defaults & 8) != 0 || enabled, (defaults & 0x10) != 0 ? null : onClickLabel, role, onClick, 0);
    }

    /** The card's mark painter (see InputKeyHandler), drawn behind the text field. */
    public static ComposeModifier onKeyEvent(Modifier2 modifier, Invokable painter) {
        return DrawModifiers.drawBehind(modifier, painter);
    }
}
