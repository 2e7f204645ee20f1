/*
 * Measures the rest of the chain under unchanged constraints, takes the child's size as its own
 * and places it at the origin under zIndex.
 */
package unnamed;

/** Places the rest of the chain above siblings with a lower z-index. */
public final class ZIndexNode extends ModifierNodeBase implements MeasureModifier {
    public float zIndex;

    @Override
    public MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        final se2 placeable = measurable.measure(constraints);
        // The placement block reads zIndex when it runs, not when measuring.
        return scope.createLayout(placeable.width, placeable.height, EmptyMap.INSTANCE, new ValueConsumer() {
            @Override
            public Object accept(Object target) {
                ((PlacementTarget) target).placeAt(placeable, 0L, ZIndexNode.this.zIndex);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ")";
    }
}
