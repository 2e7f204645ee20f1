package unnamed;

/**
 * Size modifiers as the j21 files call them: c fills the whole space, d fills a fraction of the
 * width, e a height, q a width, m a square size, g a height range (set mask bits leave a bound
 * open).
 */
public final class SizeKt {
    public static final FillElement c = new FillElement(FillDirection.Both, 1f);

    private SizeKt() {
    }

    public static ComposeModifier d(Modifier2 modifier, float fraction) {
        return modifier.then(new FillElement(FillDirection.Horizontal, fraction));
    }

    public static ComposeModifier e(Modifier2 modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static ComposeModifier q(Modifier2 modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static ComposeModifier m(Modifier2 modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    public static ComposeModifier g(Modifier2 modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, true));
    }

    /**
     * The column modifier of the sheets' content (the topic chooser, the source editor) with its
     * remembered ScrollOffsetState. It does not scroll the column: the column's page or form below it takes the
     * weighted rest of the sheet and scrolls itself, and a weighted child of a vertical scroll is
     * measured 0 high (its content would lie below the sheet).
     */
    public static ComposeModifier e(Modifier2 modifier, ScrollOffsetState state) {
        return modifier.then(IdentityModifier.INSTANCE);
    }
}
