package unnamed;

/**
 * Scrolling containers: rememberScrollState keeps a scroll position in the composition, and
 * verticalScroll / horizontalScroll let a modifier's content scroll by it (reverse from the end;
 * scrollable false only shows it).
 */
public final class Scrolling {
    private Scrolling() {
    }

    public static ScrollOffsetState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollOffsetState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ScrollOffsetState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollOffsetState) remembered;
    }

    public static ComposeModifier verticalScroll(Modifier2 modifier, ScrollOffsetState state, boolean reverse, boolean scrollable) {
        return modifier.then(new ScrollElement(state, true, reverse, scrollable));
    }

    public static ComposeModifier horizontalScroll(Modifier2 modifier, ScrollOffsetState state, boolean reverse, boolean scrollable) {
        return modifier.then(new ScrollElement(state, false, reverse, scrollable));
    }
}
