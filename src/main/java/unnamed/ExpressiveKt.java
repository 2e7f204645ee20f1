package unnamed;

/** Size modifiers under the names the capture sheet calls them by (see Sizes). */
public final class ExpressiveKt {
    private ExpressiveKt() {
    }

    /** The modifier filling this fraction of the width it is given (fillMaxWidth). */
    public static ComposeModifier fraction(Modifier2 modifier, float fraction) {
        return Sizes.fillMaxWidth(modifier, fraction);
    }

    /** The modifier with this height in dp. */
    public static ComposeModifier height(Modifier2 modifier, float height) {
        return Sizes.height(modifier, height);
    }
}
