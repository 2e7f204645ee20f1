/*
 * Lets the rest of a modifier chain be narrower than its offered minimum width. The element
 * carries an alignment that create and update copy into its Node. The Node measures the child with
 * the minimum width dropped, then places it across the wider layout by that alignment.
 */
package unnamed;

/**
 * Lets what follows in the chain be narrower than the width offered (wrapContentWidth): it is
 * measured without a minimum width and placed across the offered width by the alignment.
 */
public final class WrapWidth extends ModifierNode {
    public final HorizontalAlignment alignment;

    public WrapWidth(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.alignment = this.alignment;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).alignment = this.alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrapWidth && ObjectsUtil.areEqual(((WrapWidth) other).alignment, this.alignment);
    }

    @Override
    public int hashCode() {
        return this.alignment != null ? this.alignment.hashCode() : 0;
    }

    static final class Node extends ModifierNodeBase implements MeasureModifier {
        HorizontalAlignment alignment;

        @Override
        public MeasureResult measure(final LayoutFactory scope, Measurable measurable, long constraints) {
            // Copies the constraints with a zero minimum width, so the child may measure narrower
            // than the offered minimum.
            final se2 placeable = measurable.measure(BitUtil.copy(constraints, 0, 0, 0, 0, 2 | 4 | 8));
            // For example, a child 60 wide under a minimum of 100 gives a layout 100 wide, leaving
            // 40 pixels for the alignment to place the child in.
            final int width = Math.max(BitUtil.minWidth(constraints), placeable.width);
            return scope.createLayout(width, placeable.height, EmptyMap.INSTANCE, new ValueConsumer() {
                @Override
                public Object accept(Object target) {
                    int x = Node.this.alignment.align(placeable.width, width, scope.getLayoutDirection());
                    ((PlacementTarget) target).placeRelative(placeable, x, 0);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
