/*
 * Measures one child with one minimum dropped depending on orientation, then clamps the child's
 * size to the original constraints. It builds a layout of that size with no alignment lines and an
 * OrientedLayoutBlock that places the child.
 */
package unnamed;

public final class OrientedLayout extends ModifierNodeBase implements MeasureModifier
{
    public AxisOrientation orientation;
    public BiCallback contentBlock;
    
    @Override
    public final MeasureOutcome measure(final LayoutFactory layoutFactory, final MeasurableNode measurable, final long n) {
        final AxisOrientation orientation = this.orientation;
        int minWidth;
        // Vertical keeps the incoming minimum width and Horizontal the minimum height; the other
        // minimum becomes 0, so the child may come out smaller along that axis.
        if (orientation == AxisOrientation.Vertical) {
            minWidth = LayoutConstraints.minWidth(n);
        }
        else {
            minWidth = 0;
        }
        int minHeight = 0;
        if (orientation == AxisOrientation.Horizontal) {
            minHeight = LayoutConstraints.minHeight(n);
        }
        final PlacedItem measure = measurable.measure(ConstraintsFactory.of(minWidth, LayoutConstraints.maxWidth(n), minHeight, LayoutConstraints.maxHeight(n)));
        // The layout size is the child's size clamped to the original constraints, so a child 40
        // wide under a minimum of 100 gives a layout 100 wide.
        final int coerceIn = MathUtil.coerceIn(measure.width, LayoutConstraints.minWidth(n), LayoutConstraints.maxWidth(n));
        final int coerceIn2 = MathUtil.coerceIn(measure.height, LayoutConstraints.minHeight(n), LayoutConstraints.maxHeight(n));
        final OrientedLayoutBlock orientedLayoutBlock = new OrientedLayoutBlock(this, coerceIn, measure, coerceIn2, layoutFactory);
        return layoutFactory.createLayout(coerceIn, coerceIn2, NoEntriesMap.INSTANCE, orientedLayoutBlock);
    }
}
