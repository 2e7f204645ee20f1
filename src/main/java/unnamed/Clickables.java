package unnamed;

/** The clickable modifier under the name the seam chip calls it by; see ClickableKt.clickable. */
public final class Clickables {
    private Clickables() {
    }

    public static ComposeModifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, Object role, Action onClick, int mask) {
        return ClickableKt.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
