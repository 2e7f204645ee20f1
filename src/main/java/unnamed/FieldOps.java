package unnamed;

/** Modifiers under the names the source sheet's fields call them by. Others add beside. */
public final class FieldOps {
    private FieldOps() {
    }

    /** Clips the content to the shape (see ClipBorder). */
    public static ComposeModifier clip(Modifier2 modifier, Shape shape) {
        return ClipBorder.clip(modifier, shape);
    }
}
