package unnamed;

/** Placement callbacks on a node: onPlaced tells a callback where its node sits in the root view. */
public final class LayoutCallbacks {
    private LayoutCallbacks() {
    }

    /**
     * The modifier followed by a callback told the node's top left in the root's pixels (a
     * PackedOffset) when the node is first drawn and each time that position changes afterwards.
     */
    public static UiModifier onPlaced(UiModifier modifier, ValueConsumer onPlaced) {
        return modifier.then(new PlacedElement(onPlaced));
    }

    static final class PlacedElement extends ModifierNodeElement {
        final ValueConsumer onPlaced;

        PlacedElement(ValueConsumer onPlaced) {
            this.onPlaced = onPlaced;
        }

        @Override
        public ListNodeBase create() {
            PlacedNode node = new PlacedNode();
            node.onPlaced = this.onPlaced;
            return node;
        }

        @Override
        public void update(ListNodeBase node) {
            ((PlacedNode) node).onPlaced = this.onPlaced;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PlacedElement && ((PlacedElement) other).onPlaced == this.onPlaced;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.onPlaced);
        }
    }

    /** Placement is final by the time a node draws, so the position is read there. */
    static final class PlacedNode extends ModifierNodeBase implements DrawModifier {
        ValueConsumer onPlaced;
        /** The position last told; none before the first. */
        private long lastPosition = Long.MIN_VALUE;

        @Override
        public void draw(DrawScope scope) {
            ComposeUiNode node = this.layoutNode;
            if (node != null) {
                long packed = PopupLayer.positionInRoot(node);
                long position = PackedOffset.of((int) (packed >> 32), (int) packed);
                if (position != this.lastPosition) {
                    this.lastPosition = position;
                    this.onPlaced.accept(new PackedOffset(position));
                }
            }
            scope.finish();
        }
    }
}
