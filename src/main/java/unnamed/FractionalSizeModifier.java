/*
 * Measures a child at a fraction of the incoming maximum width and/or height and lays it out at
 * the child's measured size. direction picks the axes: Vertical skips width, Horizontal skips
 * height, and any other value applies both. Along each bounded axis it covers, the maximum times
 * fraction is rounded, clamped into the incoming min/max, and passed as both bounds, so the child
 * gets an exact size. An unbounded or skipped axis passes its original bounds through unchanged.
 */
package unnamed;

public final class FractionalSizeModifier extends ModifierNodeBase implements MeasureModifier {
    public FillDirection direction;
    public float fraction;

    @Override
    public final MeasureResult measure(LayoutFactory receiver, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        if (BitUtil.hasBoundedWidth(constraints) && this.direction != FillDirection.Vertical) {
            // For example, max 200 at fraction 0.5 gives 100, which is raised to 150 when the
            // minimum is 150. Fraction 1.2 gives 240, which is lowered to 200.
            int width = Math.round(BitUtil.maxWidth(constraints) * this.fraction);
            int lower = BitUtil.minWidth(constraints);
            int upper = BitUtil.maxWidth(constraints);
            if (width < lower) {
                width = lower;
            }
            if (width > upper) {
                width = upper;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = BitUtil.minWidth(constraints);
            maxWidth = BitUtil.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (BitUtil.hasBoundedHeight(constraints) && this.direction != FillDirection.Horizontal) {
            int height = Math.round(BitUtil.maxHeight(constraints) * this.fraction);
            int lower = BitUtil.minHeight(constraints);
            int upper = BitUtil.maxHeight(constraints);
            if (height < lower) {
                height = lower;
            }
            if (height > upper) {
                height = upper;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = BitUtil.minHeight(constraints);
            maxHeight = BitUtil.maxHeight(constraints);
        }
        // The child sees either the fixed size computed above or the untouched bounds on each
        // axis.
        MeasuredBox placed = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = placed.width;
        int height = placed.height;
        RectIntSize rectIntSize = new RectIntSize(placed, (byte) 2);
        return receiver.createLayout(width, height, EmptyMap.INSTANCE, rectIntSize);
    }
}
