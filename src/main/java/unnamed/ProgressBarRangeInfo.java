/*
 * Equality compares all three fields, and the hash combines them in the same order; ZERO is a
 * shared instance with an empty range and no steps.
 */
package unnamed;

/**
 * Range information of a progress indicator: the current value, the value range and the number of steps.
 */
public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0f, 0, new FloatRange(0.0f, 0.0f));
    public final float current;
    public final FloatRange range;
    public final int steps;
    public ProgressBarRangeInfo(float current, int steps, FloatRange range) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // A NaN current is rejected; since NaN == NaN is false, it would also make two
        // equal-looking instances compare unequal in equals.
        if (Float.isNaN(current)) {
            Check.fail("current must not be NaN");
            throw null;
        }
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo t = (ProgressBarRangeInfo) object;
        return this.current == t.current && Comparisons.areEqual(this.range, t.range) && this.steps == t.steps;
    }

    @Override
    public final int hashCode() {
        // The value is current's hash times 31, plus the range hash, all times 31, plus steps'
        // hash.
        return Integer.hashCode(this.steps) + ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + this.steps + ')';
    }
}
