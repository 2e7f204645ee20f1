package unnamed;

/**
 * A horizontal alignment by bias: -1 the start, 0 the centre, 1 the end of the free space,
 * mirrored in a right-to-left layout.
 */
public final class HorizontalBias implements HorizontalAlign, zs, VerticalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2f;
        float resolved = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round(center * (1 + resolved));
    }

    /** The same bias along a row's vertical axis (some screens hold the centre bias as a row's alignment). */
    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + this.bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalBias && Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
