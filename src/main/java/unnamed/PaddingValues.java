/*
 * Holds four fixed paddings and returns each one unchanged from its calculate method. Value
 * equality, hashing and toString cover all four sides.
 */
package unnamed;

/** Paddings of the four sides in dp (content padding of lists and surfaces). */
public class PaddingValues implements ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * The value is returned as stored; no layout direction is taken into account, so start is
     * never swapped with end.
     */
    @Override
    public float calculateStartPadding() {
        return this.start;
    }

    @Override
    public float calculateEndPadding() {
        return this.end;
    }

    @Override
    public float calculateTopPadding() {
        return this.top;
    }

    @Override
    public float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues values = (PaddingValues) other;
        // The sides are compared with ==, so a NaN side never equals itself.
        return values.start == this.start && values.top == this.top && values.end == this.end && values.bottom == this.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + this.start + ", top=" + this.top + ", end=" + this.end + ", bottom=" + this.bottom + ")";
    }
}
