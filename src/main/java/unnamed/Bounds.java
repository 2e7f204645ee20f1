/*
 * An immutable float rectangle whose width and height are derived from its edges. It has value
 * equality, so rectangles with the same edges match in sets and maps, and because equals tests
 * instanceof Bounds, subclasses such as BoxRect and BoundsRect compare equal to a Bounds with the
 * same edges.
 */
package unnamed;

/** A rectangle of floats (pixels): its left, top, right and bottom edges. */
public class Bounds implements RenderShape {
    public static final Bounds ZERO = new Bounds(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Right minus left, never clamped: Bounds(10, 20, 50, 80) gives 40, and a right edge below the
     * left one gives a negative width.
     */
    public float getWidth() {
        return this.right - this.left;
    }

    public float getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds bounds = (Bounds) other;
        // Float.compare, unlike ==, treats two NaN edges as equal and tells 0f from -0f, which
        // keeps equals in step with hashCode's Float.hashCode.
        return Float.compare(bounds.left, this.left) == 0 && Float.compare(bounds.top, this.top) == 0 && Float.compare(bounds.right, this.right) == 0
                && Float.compare(bounds.bottom, this.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }

    public float width() {
        return this.right - this.left;
    }

    public float height() {
        return this.bottom - this.top;
    }
}
