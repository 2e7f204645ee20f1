/*
 * A value type for a closed float range; equality compares both ends with ==, so a range with a
 * NaN end never equals another range.
 */
package unnamed;

/** A closed range of floats (start to endInclusive), as a progress indicator's value range. */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatRange && ((FloatRange) other).start == this.start && ((FloatRange) other).endInclusive == this.endInclusive;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public String toString() {
        // Prints as start..end, for example 0.0..1.0.
        return this.start + ".." + this.endInclusive;
    }
}
