package unnamed;

/** Modifier helpers under the name the seam chip calls them by. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The modifier followed by a background of the colour in the shape; see UiKit.background. */
    public static ComposeModifier background(Modifier2 modifier, long color, Shape shape) {
        return UiKit.background(modifier, color, shape);
    }
}
