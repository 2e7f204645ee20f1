package unnamed;

/** Click modifiers. */
public final class ClickableKt {
    private ClickableKt() {
    }

    /**
     * This modifier followed by a click handler: a tap on the node calls onClick while enabled.
     * Set bits of mask leave enabled (bit 0), onClickLabel (bit 1) and role (bit 2) at their
     * defaults: enabled, no label, no role.
     */
    public static ComposeModifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, Object role, Action onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            onClickLabel = null;
        }
        if ((mask & 4) != 0) {
            role = null;
        }
        return modifier.then(new ClickableElement(enabled, onClickLabel, role, onClick));
    }

    /** clickable under the name the export button calls (mask bits as clickable's; bit 3 has no default here). */
    public static ComposeModifier B(Modifier2 modifier, boolean enabled, String onClickLabel, Object role, Action onClick, int mask) {
        return clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
