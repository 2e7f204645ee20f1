package unnamed;

/** Window insets padding under the name the review end sheet calls it by. */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    /** Pads what follows by the insets that sides holds, limited to the sides its kind names (WindowInsetsSides bits, 32 bottom). */
    public static ComposeModifier insetsPadding(Modifier2 modifier, InsetsSides sides) {
        return AnimSpecs.insetsPadding(modifier, new LimitedInsets((InsetSides) sides.value, sides.kind & 0xff));
    }
}
