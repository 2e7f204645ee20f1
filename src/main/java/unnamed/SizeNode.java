/*
 * Turns the dp bounds into pixel constraints with targetConstraints, merges them with the incoming
 * constraints in one of two ways chosen by enforceIncoming, then measures the wrapped content
 * under the result and takes its size as its own; intrinsic sizes are clamped to the same pixel
 * bounds.
 */
package unnamed;

/**
 * Sizes the rest of the chain within minimum and maximum widths and heights in dp (NaN leaves a
 * bound to the incoming constraints). With enforceIncoming the result also stays within the
 * incoming constraints; without it, the given bounds win.
 */
public final class SizeNode extends ModifierNodeBase implements MeasureModifier {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;

    /**
     * Converts the bounds to pixels: an unset maximum becomes the infinity marker, and a minimum
     * is cut down to its maximum and kept at least 0; e.g. minWidth 20dp and maxWidth 16dp at
     * density 1 give a width range of 16..16.
     */
    private long targetConstraints(Density2 density) {
        int maxW = Float.isNaN(this.maxWidth) ? BitUtil.INFINITY : Math.max(density.roundToPx(this.maxWidth), 0);
        int maxH = Float.isNaN(this.maxHeight) ? BitUtil.INFINITY : Math.max(density.roundToPx(this.maxHeight), 0);
        int minW = 0;
        if (!Float.isNaN(this.minWidth)) {
            minW = Math.max(Math.min(density.roundToPx(this.minWidth), maxW), 0);
            // A minimum that reaches the infinity marker is dropped to 0, so no minimum is
            // infinite.
            if (minW == BitUtil.INFINITY) {
                minW = 0;
            }
        }
        int minH = 0;
        if (!Float.isNaN(this.minHeight)) {
            minH = Math.max(Math.min(density.roundToPx(this.minHeight), maxH), 0);
            if (minH == BitUtil.INFINITY) {
                minH = 0;
            }
        }
        return BitUtil.create(minW, maxW, minH, maxH);
    }

    private static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    @Override
    public MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        long target = targetConstraints(scope);
        long wrapped;
        // Each target bound is clamped into the incoming range: incoming width 0..100 with a
        // target of 120..120 gives 100..100.
        if (this.enforceIncoming) {
            int minW = BitUtil.minWidth(constraints);
            int maxW = BitUtil.maxWidth(constraints);
            int minH = BitUtil.minHeight(constraints);
            int maxH = BitUtil.maxHeight(constraints);
            wrapped = BitUtil.create(coerceIn(BitUtil.minWidth(target), minW, maxW), coerceIn(BitUtil.maxWidth(target), minW, maxW),
                    coerceIn(BitUtil.minHeight(target), minH, maxH), coerceIn(BitUtil.maxHeight(target), minH, maxH));
        } else {
            // Set bounds win as given; an unset minimum takes the incoming one but no more than
            // the target maximum, and an unset maximum takes the incoming one but no less than the
            // target minimum. E.g. incoming width 50..200 with only a maxWidth giving 30 px:
            // 30..30.
            int minW = !Float.isNaN(this.minWidth) ? BitUtil.minWidth(target) : Math.min(BitUtil.minWidth(constraints), BitUtil.maxWidth(target));
            int maxW = !Float.isNaN(this.maxWidth) ? BitUtil.maxWidth(target) : Math.max(BitUtil.maxWidth(constraints), BitUtil.minWidth(target));
            int minH = !Float.isNaN(this.minHeight) ? BitUtil.minHeight(target) : Math.min(BitUtil.minHeight(constraints), BitUtil.maxHeight(target));
            int maxH = !Float.isNaN(this.maxHeight) ? BitUtil.maxHeight(target) : Math.max(BitUtil.maxHeight(constraints), BitUtil.minHeight(target));
            wrapped = BitUtil.create(minW, maxW, minH, maxH);
        }
        se2 placeable = measurable.measure(wrapped);
        return scope.createLayout(placeable.width, placeable.height, EmptyMap.INSTANCE, new RectIntSize(placeable, (byte) 2));
    }

    /** An intrinsic size of the chain inside this one, kept within this modifier's bounds. */
    int intrinsic(Density2 density, Measurable wrapped, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight, int size) {
        long target = targetConstraints(density);
        // Clamps the wrapped content's intrinsic value into the target range whatever
        // enforceIncoming is; a 100 px width with a 40..60 range gives 60.
        if (widthHeight == IntrinsicWidthHeight.Width) {
            int width = minMax == IntrinsicMinMax.Min ? wrapped.minWidth(size) : wrapped.maxWidth(size);
            return coerceIn(width, BitUtil.minWidth(target), BitUtil.maxWidth(target));
        }
        int height = minMax == IntrinsicMinMax.Min ? wrapped.minHeight(size) : wrapped.maxHeight(size);
        return coerceIn(height, BitUtil.minHeight(target), BitUtil.maxHeight(target));
    }
}
