/*
 * Pads the rest of a modifier chain by window insets read at measure time. The element creates or
 * updates a Node that holds the InsetSides. The node's measure shrinks the constraints by the
 * insets, measures the child, and places it offset by the left and top insets. Two elements are
 * equal only when they hold the very same insets object, so a new InsetSides instance is a
 * different element.
 */
package unnamed;

/** Pads the rest of the chain by window insets as they are when it is measured (windowInsetsPadding). */
public final class InsetsPaddingElement extends ModifierNodeElement {
    public final InsetSides insets;

    public InsetsPaddingElement(InsetSides insets) {
        this.insets = insets;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.insets = this.insets;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).insets = this.insets;
    }

    @Override
    public boolean equals(Object other) {
        // Compares insets by reference, which agrees with hashCode's identity hash.
        return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).insets == this.insets;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.insets);
    }

    static final class Node extends ModifierNodeBase implements MeasureModifier {
        InsetSides insets;

        @Override
        public MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
            // Insets made without a view are those of the view that hosts this node.
            android.graphics.Insets edges = this.insets.insetsIn(this.layoutNode != null ? this.layoutNode.owner : null);
            final int left = edges.left;
            final int top = edges.top;
            // For example, a left inset of 10 and a right inset of 20 give horizontal 30, so a max
            // width of 400 becomes 370 for the child.
            int horizontal = left + edges.right;
            int vertical = top + edges.bottom;
            int maxW = BitUtil.maxWidth(constraints);
            int maxH = BitUtil.maxHeight(constraints);
            // Minimums floor at 0, and an infinite maximum stays infinite rather than being
            // reduced.
            long inner = BitUtil.create(Math.max(BitUtil.minWidth(constraints) - horizontal, 0),
                    maxW == BitUtil.INFINITY ? maxW : Math.max(maxW - horizontal, 0),
                    Math.max(BitUtil.minHeight(constraints) - vertical, 0), maxH == BitUtil.INFINITY ? maxH : Math.max(maxH - vertical, 0));
            final se2 placeable = measurable.measure(inner);
            // Adds the insets back to the child's size, then clamps the result to the outer
            // constraints.
            return scope.createLayout(BitUtil.constrainWidth(constraints, placeable.width + horizontal),
                    BitUtil.constrainHeight(constraints, placeable.height + vertical), EmptyMap.INSTANCE, new ValueConsumer() {
                        @Override
                        public Object accept(Object target) {
                            ((PlacementTarget) target).place(placeable, left, top);
                            return Unit.INSTANCE;
                        }
                    });
        }
    }
}
