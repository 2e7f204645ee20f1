/*
 * The element builds a Node holding the handler, and update swaps the handler on the existing node
 * instead of building a new one. Equality compares the handler by identity and the shape by value,
 * while hashCode uses only the handler, so equal elements hash alike. onTap packs the tap point
 * and counts the tap as taken only when the handler returns Boolean TRUE.
 */
package unnamed;

/** A press area of the given shape whose handler is told of each tap and says whether it took it. */
public final class PressElement extends ModifierNodeElement {
    public final Shape shape;
    public final ValueConsumer handler;

    public PressElement(Shape shape, ValueConsumer handler) {
        this.shape = shape;
        this.handler = handler;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.handler = this.handler;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).handler = this.handler;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PressElement && ((PressElement) other).handler == this.handler && ObjectsUtil.areEqual(((PressElement) other).shape, this.shape);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.handler);
    }

    static final class Node extends ModifierNodeBase implements ComposeView.TapHandler {
        ValueConsumer handler;

        @Override
        public boolean onTap(float x, float y, int width, int height) {
            return Boolean.TRUE.equals(this.handler.accept(new PackedOffset(PackedOffset.of(x, y))));
        }
    }
}
