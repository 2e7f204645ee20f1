package unnamed;

/** The clickable modifier with an interaction source and indication; see ClickableKt.clickable. */
public final class ClickHandling {
    private ClickHandling() {
    }

    public static ComposeModifier clickable(Modifier2 modifier, RememberedHolder interactionSource, HostOwner indication, boolean enabled,
            String onClickLabel, Object role, Action onClick) {
        return ClickableKt.clickable(modifier, enabled, onClickLabel, role, onClick, 0);
    }
}
