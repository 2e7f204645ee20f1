package unnamed;

/** Modifiers under the names the scan overlay calls them by. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** A graphics layer whose block (it gets the LayerScope) sets the layer's properties; see UiKit.graphicsLayer. */
    public static ComposeModifier onSized(Modifier2 modifier, ValueConsumer block) {
        return UiKit.graphicsLayer(modifier, block);
    }

    /** The area's shape filled with a colour behind the content; see Backgrounds. */
    public static ComposeModifier background(Modifier2 modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
