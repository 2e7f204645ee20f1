package unnamed;

/**
 * The onPositioned modifier (Compose's onGloballyPositioned): once its node has been laid out, it
 * hands the node's coordinates to the callback. The host view lays out before it draws, so the
 * node reports at each drawing, before drawing what lies under it.
 */
public final class PositionedElement extends ModifierNodeElement {
    public final ValueConsumer onPositioned;

    public PositionedElement(ValueConsumer onPositioned) {
        this.onPositioned = onPositioned;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.onPositioned = this.onPositioned;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).onPositioned = this.onPositioned;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PositionedElement && ((PositionedElement) other).onPositioned == this.onPositioned;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.onPositioned);
    }

    static final class Node extends ModifierNodeBase implements DrawModifier {
        ValueConsumer onPositioned;

        @Override
        public void draw(DrawScope scope) {
            if (this.layoutNode != null) {
                this.onPositioned.accept(new AnchorCoordinates(this.layoutNode));
            }
            scope.finish();
        }
    }
}
