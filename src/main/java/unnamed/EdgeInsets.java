/*
 * Holds the four side insets of an area in whole pixels as an unchanging value, made directly or
 * copied side by side from the platform's Insets, and compared, hashed and printed by all four
 * sides together.
 */
package unnamed;

/** Insets of the four sides in pixels (see DisplayCutoutCompat). */
public final class EdgeInsets {
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The platform insets as these. */
    public static EdgeInsets from(android.graphics.Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when all four sides match; instanceof makes null or another type unequal.
        return other instanceof EdgeInsets && ((EdgeInsets) other).left == this.left && ((EdgeInsets) other).top == this.top
                && ((EdgeInsets) other).right == this.right && ((EdgeInsets) other).bottom == this.bottom;
    }

    @Override
    public int hashCode() {
        // Mixes sides in the order left, top, right, bottom with factor 31, so (1,0,0,0) hashes to
        // 29791 but (0,0,0,1) to 1.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
    }
}
