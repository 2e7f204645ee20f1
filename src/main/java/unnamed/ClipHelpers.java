package unnamed;

/** Clipping modifiers under the name animated content uses: clipToBounds, the node's own rectangle. */
public final class ClipHelpers {
    private ClipHelpers() {
    }

    public static ComposeModifier clip(Modifier2 modifier) {
        return ClipBorder.clip(modifier, RoundedShape.RECTANGLE);
    }
}
