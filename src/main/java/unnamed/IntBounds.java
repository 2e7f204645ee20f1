/*
 * Holds a pixel rectangle as four immutable ints and gives it value semantics, so two instances
 * with the same four edges compare equal and can serve as the same map key.
 */
package unnamed;

/** A rectangle in whole pixels (left, top, right, bottom). */
public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntBounds && ((IntBounds) other).left == this.left && ((IntBounds) other).top == this.top
                && ((IntBounds) other).right == this.right && ((IntBounds) other).bottom == this.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in order with multiplier 31, so IntBounds(1, 2, 3, 4) hashes to ((31 +
        // 2) * 31 + 3) * 31 + 4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "IntBounds(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
