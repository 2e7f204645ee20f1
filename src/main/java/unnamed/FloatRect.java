/*
 * Immutable box of four float sides with value equality.
 */
package unnamed;

public final class FloatRect {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float width() {
        return this.right - this.left;
    }

    public final float height() {
        return this.bottom - this.top;
    }

    /** The size, packed as two float bits (width high, height low). */
    public final long size() {
        return (long) Float.floatToRawIntBits(width()) << 32 | Float.floatToRawIntBits(height()) & 0xffffffffL;
    }

    /**
     * Compares the sides pairwise through DpHelpers.b, along with a fixed 0.0f check.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect other = (FloatRect) obj;
        if (DpHelpers.b(this.left, other.left) && DpHelpers.b(this.top, other.top)) {
            float f = 0.0f;
            if (DpHelpers.b(0.0f, f) && DpHelpers.b(this.right, other.right) && DpHelpers.b(this.bottom, other.bottom)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds left, top, a fixed 0.0f, right and bottom with multiplier 31. This must cover the same
     * fields that equals compares.
     */
    public final int hashCode() {
        int result = Float.hashCode(this.left);
        result *= 31;
        result = ((result + Float.hashCode(this.top)) * 31);
        result = ((result + Float.hashCode(0.0f)) * 31);
        result = ((result + Float.hashCode(this.right)) * 31);
        return result + Float.hashCode(this.bottom);
    }
}
