/*
 * Shifts the wrapped content by x and y dp without changing its measured size. create builds a
 * Node holding both offsets, and update copies new offsets into an existing node so it is reused
 * rather than rebuilt. The node measures its child with unchanged constraints, reports the child's
 * own width and height, and places it shifted.
 */
package unnamed;

/** Moves what the rest of the chain lays out by (x, y) dp, without changing its size. */
public final class OffsetElement extends ModifierNode {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.x = this.x;
        node.y = this.y;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).x = this.x;
        ((Node) node).y = this.y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetElement && ((OffsetElement) other).x == this.x && ((OffsetElement) other).y == this.y;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(this.x) + Float.hashCode(this.y);
    }

    static final class Node extends ModifierNodeBase implements MeasureModifier {
        float x;
        float y;

        @Override
        public MeasureResult measure(final LayoutFactory scope, Measurable measurable, long constraints) {
            final se2 placeable = measurable.measure(constraints);
            // The offsets are read and rounded to pixels only when this placement block runs; at
            // density 2, an x of 4.3 dp places the child 9 pixels right.
            return scope.createLayout(placeable.width, placeable.height, EmptyMap.INSTANCE, new ValueConsumer() {
                @Override
                public Object accept(Object target) {
                    ((PlacementTarget) target).placeRelative(placeable, scope.roundToPx(Node.this.x), scope.roundToPx(Node.this.y));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
