/*
 * Holds a block's box as four fixed edges and gives it value equality, so boxes with the same
 * edges count as one in Segment's equals and hashCode.
 */
package unnamed;

/** A recognised block's box in fractions (0 to 1) of the photo's width and height. */
public class SegmentBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public SegmentBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SegmentBounds)) {
            return false;
        }
        SegmentBounds box = (SegmentBounds) other;
        // Float.compare, unlike ==, treats NaN edges as equal and 0.0 as different from -0.0,
        // which keeps equals in step with the boxed Float hashing in hashCode.
        return Float.compare(this.left, box.left) == 0 && Float.compare(this.top, box.top) == 0
                && Float.compare(this.right, box.right) == 0 && Float.compare(this.bottom, box.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public String toString() {
        return "SegmentBounds(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
