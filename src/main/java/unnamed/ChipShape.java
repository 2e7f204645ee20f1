package unnamed;

/**
 * An alignment by bias: -1 is the start (or top), 0 the centre and 1 the end (or bottom) of the
 * free space. In a right-to-left layout the horizontal bias is mirrored.
 */
public final class ChipShape implements bt, AlignmentValue, Alignment2 {
    public final float horizontalBias;
    public final float verticalBias;

    public ChipShape(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float horizontal = layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : -this.horizontalBias;
        return BitUtil.packSize(Math.round(centerX * (1 + horizontal)), Math.round(centerY * (1 + this.verticalBias)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChipShape && Float.compare(this.horizontalBias, ((ChipShape) other).horizontalBias) == 0
                && Float.compare(this.verticalBias, ((ChipShape) other).verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
