/*
 * Computes a child's vertical offset of height i inside the available height. It applies the
 * alignment but keeps at least margin pixels from each edge, and centers the child when it cannot
 * fit with both margins.
 */
package unnamed;

public final class VerticalAlignmentOffset implements VerticalPositioner {
    public final VerticalBias alignment;
    public final int margin;

    public VerticalAlignmentOffset(VerticalBias alignment, int i) {
        super();
        this.alignment = alignment;
        this.margin = i;
    }

    @Override
    public final int position(BoundsRect bounds, long size, int i) {
        // The low 32 bits of the packed size hold the available height.
        int height = (int) (size & 4294967295L);
        int i2 = this.margin;
        // The child is centered when it cannot fit with both margins. Example: height 100, margin
        // 10, child 90; since 90 >= 80, the result is round(10 / 2.0) = 5.
        if (i >= height - (i2 << 1)) {
            return Math.round(((height - i) / 2.0f) * 1.0f);
        }
        // Otherwise the aligned offset is clamped to margin through height minus margin minus i.
        // Example: height 100, margin 10, child 50 gives the range 10 to 40.
        return MathUtil.coerceInInt(this.alignment.align(i, height), i2, (height - i2) - i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalAlignmentOffset && this.alignment.equals(((VerticalAlignmentOffset) other).alignment) && this.margin == ((VerticalAlignmentOffset) other).margin) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ")";
    }
}
