package unnamed;

/**
 * An alignment by bias: -1 is the start (or top), 0 the centre and 1 the end (or bottom) of the
 * free space. In a right-to-left layout the horizontal bias is mirrored. ChipShape is its other
 * name (a subclass).
 */
public class Alignment implements bt, AlignmentValue, Alignment2 {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float horizontal = layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : -this.horizontalBias;
        return BitUtil.packSize(Math.round(centerX * (1 + horizontal)), Math.round(centerY * (1 + this.verticalBias)));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Alignment && Float.compare(this.horizontalBias, ((Alignment) other).horizontalBias) == 0
                && Float.compare(this.verticalBias, ((Alignment) other).verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
