package unnamed;

/** Modifiers under the name some screens make them by; see ClickableKt. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** The chain made clickable (role: the accessibility role of the element, e.g. a button). */
    public static ComposeModifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, AccessibilityRole role, Action onClick, int mask) {
        return ClickableKt.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
