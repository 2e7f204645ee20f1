package unnamed;

/**
 * A dp size boxed, as the surface files provide and read the running elevation (value; NaN is
 * unspecified): DpValue under the name those files use.
 */
public final class Dp extends DpValue {
    public Dp(float value) {
        super(value);
    }

    /** Sizes (PaddingKt) under the names the word detail's dictionary card calls them by. */
    public static ComposeModifier height(Modifier2 modifier, float height) {
        return PaddingKt.height(modifier, height);
    }

    public static ComposeModifier width(Modifier2 modifier, float width) {
        return PaddingKt.width(modifier, width);
    }

    public static ComposeModifier size(Modifier2 modifier, float size) {
        return PaddingKt.size(modifier, size);
    }

    public static ComposeModifier fillWidth(Modifier2 modifier, float fraction) {
        return PaddingKt.fillWidth(modifier, fraction);
    }
}
