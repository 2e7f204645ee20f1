package unnamed;

/** Clip and border modifiers as the j21 files call them (s clip, o border, t clip to bounds). */
public final class tt {
    private tt() {
    }

    public static ComposeModifier s(Modifier2 modifier, Shape shape) {
        return ClipBorder.clip(modifier, shape);
    }

    public static ComposeModifier o(Modifier2 modifier, float width, long color, Shape shape) {
        return ClipBorder.border(modifier, width, color, shape);
    }

    public static ComposeModifier t(Modifier2 modifier) {
        return ClipBorder.clip(modifier, RoundedShape.RECTANGLE);
    }
}
