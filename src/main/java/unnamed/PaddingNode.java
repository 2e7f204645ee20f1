/*
 * Measures its child in the incoming constraints minus the padding, then reports the child's size
 * plus the padding, clamped to the original constraints. It places the child at the start and top
 * offsets. The element writes the five fields before measure reads them.
 */
package unnamed;

/**
 * Leaves space in dp around the rest of the chain: it is measured in what remains and placed
 * inside the padding; start and end swap sides in a right-to-left layout when rtlAware.
 */
public final class PaddingNode extends ModifierNodeBase implements MeasureModifier {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware;

    @Override
    public MeasureResult measure(final LayoutFactory scope, Measurable measurable, long constraints) {
        // Each side is rounded to pixels separately and then summed, so the total can differ from
        // rounding the summed dp.
        int horizontal = scope.roundToPx(this.start) + scope.roundToPx(this.end);
        int vertical = scope.roundToPx(this.top) + scope.roundToPx(this.bottom);
        int minW = BitUtil.minWidth(constraints);
        int maxW = BitUtil.maxWidth(constraints);
        int minH = BitUtil.minHeight(constraints);
        int maxH = BitUtil.maxHeight(constraints);
        // With width min 100, max 300 and 16 px on each side, the child gets min 68 and max 268.
        // An infinite maximum stays infinite, and Math.max keeps bounds at 0 when the padding is
        // larger than the space.
        long inner = BitUtil.create(Math.max(minW - horizontal, 0), maxW == BitUtil.INFINITY ? maxW : Math.max(maxW - horizontal, 0),
                Math.max(minH - vertical, 0), maxH == BitUtil.INFINITY ? maxH : Math.max(maxH - vertical, 0));
        final se2 placeable = measurable.measure(inner);
        // The padding is added back and the result clamped, so a 268-wide child yields 300.
        int width = BitUtil.constrainWidth(constraints, placeable.width + horizontal);
        int height = BitUtil.constrainHeight(constraints, placeable.height + vertical);
        return scope.createLayout(width, height, EmptyMap.INSTANCE, new ValueConsumer() {
            @Override
            public Object accept(Object target) {
                // Only start and top set the offset; end and bottom count only in the size
                // computed above.
                int x = scope.roundToPx(PaddingNode.this.start);
                int y = scope.roundToPx(PaddingNode.this.top);
                // placeRelative mirrors the x offset in a right-to-left layout, while place keeps
                // it from the left edge.
                if (PaddingNode.this.rtlAware) {
                    ((PlacementTarget) target).placeRelative(placeable, x, y);
                } else {
                    ((PlacementTarget) target).place(placeable, x, y);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
