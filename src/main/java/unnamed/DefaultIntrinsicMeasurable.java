package unnamed;

/**
 * Stands in for a child while a policy works out an intrinsic size by measuring: measuring it
 * gives an empty placeable whose size in the asked dimension is the child's intrinsic size and
 * whose other dimension is the constraint's maximum (or a large value when unbounded).
 */
public final class DefaultIntrinsicMeasurable implements gu1 {
    /** Stand-in size for an unbounded dimension, large but safe to add to. */
    private static final int LARGE_DIMENSION = 1 << 15;

    public final Measurable measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    public DefaultIntrinsicMeasurable(Measurable measurable, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight, byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public se2 measure(long constraints) {
        if (this.widthHeight == IntrinsicWidthHeight.Width) {
            int height = BitUtil.maxHeight(constraints);
            int width = this.minMax == IntrinsicMinMax.Max ? this.measurable.maxWidth(height) : this.measurable.minWidth(height);
            return new TypedRecord(width, BitUtil.hasBoundedHeight(constraints) ? height : LARGE_DIMENSION, (byte) 0);
        }
        int width = BitUtil.maxWidth(constraints);
        int height = this.minMax == IntrinsicMinMax.Max ? this.measurable.maxHeight(width) : this.measurable.minHeight(width);
        return new TypedRecord(BitUtil.hasBoundedWidth(constraints) ? width : LARGE_DIMENSION, height, (byte) 0);
    }

    @Override
    public Object parentData() {
        return this.measurable.parentData();
    }

    @Override
    public int minWidth(int height) {
        return this.measurable.minWidth(height);
    }

    @Override
    public int maxWidth(int height) {
        return this.measurable.maxWidth(height);
    }

    @Override
    public int minHeight(int width) {
        return this.measurable.minHeight(width);
    }

    @Override
    public int maxHeight(int width) {
        return this.measurable.maxHeight(width);
    }
}
