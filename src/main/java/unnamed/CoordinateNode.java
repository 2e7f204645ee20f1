package unnamed;

/**
 * The node of a CoordinateElement: it holds the element's value, and when the value changes the
 * node's coordinates are laid out again.
 */
public final class CoordinateNode extends ModifierNodeBase {
    public ColorValue value;

    public CoordinateNode(ColorValue value) {
        this.value = value;
    }

    /** The stand-in layout keeps no coordinates apart from the node: it is measured and drawn again. */
    public void invalidateCoordinates() {
        invalidate();
    }
}
