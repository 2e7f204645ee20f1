package unnamed;

/** The clip and border modifiers: the content cut to a shape, and a line along a shape. */
public final class ClipBorder {
    private ClipBorder() {
    }

    public static ComposeModifier clip(Modifier2 modifier, Shape shape) {
        return modifier.then(new ShapeClipElement(shape, true));
    }

    public static ComposeModifier border(Modifier2 modifier, float width, long color, Shape shape) {
        return modifier.then(new BorderElement(width, color, shape));
    }
}
