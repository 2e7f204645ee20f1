package unnamed;

/**
 * Makes what the rest of the chain lays out as tall as its smallest intrinsic height for the
 * width it is given (a row whose children all take the height of the tallest one's content).
 */
public final class IntrinsicHeightElement extends ModifierNode {
    public static final IntrinsicHeightElement MIN = new IntrinsicHeightElement();

    private IntrinsicHeightElement() {
    }

    @Override
    public ListNodeBase create() {
        return new Node();
    }

    @Override
    public void update(ListNodeBase node) {
    }

    static final class Node extends ModifierNodeBase implements MeasureModifier {
        @Override
        public MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
            int width = BitUtil.hasBoundedWidth(constraints) ? BitUtil.maxWidth(constraints) : Integer.MAX_VALUE;
            int height = BitUtil.constrainHeight(constraints, measurable.minHeight(width));
            final se2 placeable = measurable.measure(BitUtil.copy(constraints, 0, 0, height, height, 3));
            return scope.createLayout(placeable.width, placeable.height, EmptyMap.INSTANCE, new ValueConsumer() {
                @Override
                public Object accept(Object target) {
                    ((PlacementTarget) target).place(placeable, 0, 0);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
