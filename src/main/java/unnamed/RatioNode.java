/*
 * Measures the wrapped content at a fixed width-to-height ratio. findSize tries candidate sizes in
 * a set order: max width, then max height, then min width, then min height. The first pass accepts
 * only a candidate that fits the constraints; a second pass accepts any positive one. measure then
 * fixes the constraints to that size.
 */
package unnamed;

/**
 * Gives the rest of the chain a size of width / height = ratio: the largest that the incoming
 * constraints allow, trying the maximum width, then the maximum height, then the minimums.
 */
public final class RatioNode extends BoundNode {
    public float ratio;

    /**
     * Zero marks a rejected candidate, such as width 1 with ratio 3, whose height rounds to 0.
     */
    private long trySize(long constraints, int width, int height, boolean enforce) {
        if (width <= 0 || height <= 0) {
            return 0L;
        }
        if (enforce && (width < BitUtil.minWidth(constraints) || width > BitUtil.maxWidth(constraints)
                || height < BitUtil.minHeight(constraints) || height > BitUtil.maxHeight(constraints))) {
            return 0L;
        }
        return BitUtil.packSize(width, height);
    }

    private long findSize(long constraints) {
        int maxWidth = BitUtil.maxWidth(constraints);
        int maxHeight = BitUtil.maxHeight(constraints);
        int minWidth = BitUtil.minWidth(constraints);
        int minHeight = BitUtil.minHeight(constraints);
        // The second pass drops the bounds check, so an out-of-range size still wins over no size.
        for (int pass = 0; pass < 2; pass++) {
            boolean enforce = pass == 0;
            // Example: max width 300 with ratio 1.5 gives 300 by 200.
            long size = maxWidth != BitUtil.INFINITY ? trySize(constraints, maxWidth, Math.round(maxWidth / this.ratio), enforce) : 0L;
            if (size == 0L && maxHeight != BitUtil.INFINITY) {
                size = trySize(constraints, Math.round(maxHeight * this.ratio), maxHeight, enforce);
            }
            if (size == 0L) {
                size = trySize(constraints, minWidth, Math.round(minWidth / this.ratio), enforce);
            }
            if (size == 0L) {
                size = trySize(constraints, Math.round(minHeight * this.ratio), minHeight, enforce);
            }
            if (size != 0L) {
                return size;
            }
        }
        return 0L;
    }

    @Override
    public MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints) {
        long size = findSize(constraints);
        // With no candidate, the incoming constraints pass through unchanged.
        if (size != 0L) {
            constraints = BitUtil.fixed((int) (size >> 32), (int) size);
        }
        se2 placeable = measurable.measure(constraints);
        return scope.createLayout(placeable.width, placeable.height, EmptyMap.INSTANCE, new RectIntSize(placeable, (byte) 2));
    }
}
