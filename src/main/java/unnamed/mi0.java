package unnamed;

/** Padding modifiers as the p71 files call them: D the four sides, B horizontal and vertical (set mask bits leave a side at 0). */
public final class mi0 {
    private mi0() {
    }

    public static ComposeModifier D(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, mask);
    }

    public static ComposeModifier B(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, mask);
    }
}
