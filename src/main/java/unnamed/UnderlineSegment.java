/*
 * Value type for one underline segment, given by its horizontal span, its y position and a focus
 * flag, with field-by-field equality, hashing and text form.
 */
package unnamed;

public final class UnderlineSegment {
    public final float startX;
    public final float endX;
    public final float y;
    public final boolean isFocus;

    public UnderlineSegment(float startX, float endX, float y, boolean isFocus) {
        this.startX = startX;
        this.endX = endX;
        this.y = y;
        this.isFocus = isFocus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnderlineSegment)) {
            return false;
        }
        UnderlineSegment other = (UnderlineSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the Float.hashCode used below.
        return Float.compare(this.startX, other.startX) == 0
                && Float.compare(this.endX, other.endX) == 0
                && Float.compare(this.y, other.y) == 0
                && this.isFocus == other.isFocus;
    }

    @Override
    public final int hashCode() {
        // The three floats are folded with a multiplier of 31, and the focus flag's hash is added
        // at the end without being multiplied.
        return Boolean.hashCode(this.isFocus) +
                Strings.hashFloat(this.y,
                        Strings.hashFloat(this.endX,
                                Float.hashCode(this.startX) * 31,
                                31),
                        31);
    }

    @Override
    public final String toString() {
        return Strings.startFloatBuilder("UnderlineSegment(startX=", this.startX, ", endX=", this.endX, ", y=")
                .append(this.y).append(", isFocus=").append(this.isFocus).append(")").toString();
    }
}
