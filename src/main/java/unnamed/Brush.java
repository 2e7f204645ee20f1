package unnamed;

/**
 * A measured child that its parent can place: the result of measuring a Measurable. Its size is
 * the measured size kept within the constraints it was measured with; when the two differ the
 * content is centred in the size the parent sees. The first commit's measure policies read the
 * size as width/height and, in the files with short names, as e/f: both pairs hold the same
 * values. Placeable, PlaceableItem and se2 are this type under other names.
 */
public abstract class Brush {
    public int width;
    public int height;
    /** The width again, under the short name. */
    public int e;
    /** The height again, under the short name. */
    public int f;
    /** Measured width in the high 32 bits, height in the low 32. */
    public long measuredSize;
    public long measurementConstraints = BitUtil.create(0, BitUtil.INFINITY, 0, BitUtil.INFINITY);
    /** Offset from the position the parent asks for to where the content goes. */
    public long apparentToRealOffset;

    public final int getMeasuredWidth() {
        return (int) (this.measuredSize >> 32);
    }

    public final int getMeasuredHeight() {
        return (int) this.measuredSize;
    }

    public void setMeasuredSize(long measuredSize) {
        this.measuredSize = measuredSize;
        onSizeChanged();
    }

    public void setMeasurementConstraints(long constraints) {
        this.measurementConstraints = constraints;
        onSizeChanged();
    }

    private void onSizeChanged() {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        this.width = BitUtil.constrainWidth(this.measurementConstraints, measuredWidth);
        this.height = BitUtil.constrainHeight(this.measurementConstraints, measuredHeight);
        this.e = this.width;
        this.f = this.height;
        this.apparentToRealOffset = BitUtil.packSize((this.width - measuredWidth) / 2, (this.height - measuredHeight) / 2);
    }

    /**
     * Position of an alignment line in this placeable, or Integer.MIN_VALUE when it has none.
     */
    public abstract int measureHeight(AlignmentKey line);

    /**
     * Places this at position (x in the high 32 bits, y in the low 32) in the parent, above
     * siblings with a lower zIndex; layerBlock, when not null, sets up a graphics layer. The
     * first commit's placeables (TypedRecord) override it under this name.
     */
    public abstract void drawFrame(long position, float zIndex, ValueConsumer layerBlock);
}
