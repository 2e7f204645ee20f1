/*
 * Creates a Node holding the callback and swaps the callback in on update; the node measures its
 * content under the incoming constraints, takes that size, and calls the callback during measure
 * only when the packed size differs from the one last told.
 */
package unnamed;

/** Tells a callback the size of its node (packed, width in the high 32 bits) whenever it changes (onSizeChanged). */
public final class SizeReportElement extends ModifierNodeElement {
    public final ValueConsumer onSizeChanged;

    public SizeReportElement(ValueConsumer onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.onSizeChanged = this.onSizeChanged;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).onSizeChanged = this.onSizeChanged;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by the callback's identity, as is the hash, so a new callback instance makes
        // a different element.
        return other instanceof SizeReportElement && ((SizeReportElement) other).onSizeChanged == this.onSizeChanged;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.onSizeChanged);
    }

    static final class Node extends ModifierNodeBase implements MeasureModifier {
        ValueConsumer onSizeChanged;
        /** The size last told; -1 before the first. */
        private long lastSize = -1L;

        @Override
        public MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
            se2 placeable = measurable.measure(constraints);
            long size = BitUtil.packSize(placeable.width, placeable.height);
            // A packed pair of non-negative sizes has its top bit clear and so never equals -1,
            // which makes the first measure always report; an update does not reset lastSize, so a
            // new callback hears only of later changes.
            if (size != this.lastSize) {
                this.lastSize = size;
                this.onSizeChanged.accept(size);
            }
            return scope.createLayout(placeable.width, placeable.height, EmptyMap.INSTANCE, new RectIntSize(placeable, (byte) 2));
        }
    }
}
