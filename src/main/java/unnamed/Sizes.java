package unnamed;

/** Size modifiers under the names the screens use (see FillElement and SizeElement). */
public final class Sizes {
    public static final FillElement fillMaxSize = new FillElement(FillDirection.Both, 1.0F);
    public static final FillElement fillMaxWidth = new FillElement(FillDirection.Horizontal, 1.0F);

    private Sizes() {
    }

    /** The largest width the constraints allow, in pixels. */
    public static float width(long constraints) {
        return BitUtil.maxWidth(constraints);
    }

    /** The largest height the constraints allow, in pixels. */
    public static float height(long constraints) {
        return BitUtil.maxHeight(constraints);
    }

    public static ComposeModifier fillMaxWidth(Modifier2 modifier, float fraction) {
        return modifier.then(fraction == 1.0F ? fillMaxWidth : new FillElement(FillDirection.Horizontal, fraction));
    }

    /** Exactly height dp tall. */
    public static ComposeModifier height(Modifier2 modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** At least min and at most max dp tall; a bit of mask (1 min, 2 max) leaves that bound unset. */
    public static ComposeModifier heightIn(Modifier2 modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max, true));
    }

    /** Exactly width dp wide. */
    public static ComposeModifier width(Modifier2 modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** Exactly size dp wide and tall. */
    public static ComposeModifier size(Modifier2 modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    /** heightIn, under the name the source sheet calls it by. */
    public static ComposeModifier heightInDefault(Modifier2 modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    /** At least min and at most max dp wide; a bit of mask (1 min, 2 max) leaves that bound unset. */
    public static ComposeModifier widthInDefault(Modifier2 modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : min, Float.NaN, (mask & 2) != 0 ? Float.NaN : max, Float.NaN, true));
    }
}
