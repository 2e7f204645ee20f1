/*
 * Holds a p33 value and a float alpha as final fields, read through the vs3 accessors a and c,
 * with equality, hashing and text form all built from both fields.
 */
package unnamed;

public final class BrushStyle implements vs3 {
    public final p33 value;
    public final float alpha;

    public BrushStyle(final p33 value, final float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final float a() {
        return this.alpha;
    }

    /**
     * Always returns BasicColors.g, whatever value and alpha hold.
     */
    @Override
    public final long b() {
        final int h = BasicColors.h;
        return BasicColors.g;
    }

    @Override
    public final jv c() {
        return this.value;
    }

    @Override
    public final boolean equals(final Object o) {
        // The identity check returns true before any field is compared, and a null or
        // non-BrushStyle argument falls through to false.
        if (this != o) {
            if (o instanceof BrushStyle) {
                final BrushStyle brushStyle = (BrushStyle)o;
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which matches Float.hashCode.
                if (this.value.equals(brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value's hash is multiplied by 31 before adding alpha's; a value hash of 2 with alpha
        // 0.0f gives 2*31+0 = 62.
        return Float.hashCode(this.alpha) + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        // The output reads like "BrushStyle(value=..., alpha=0.5)".
        sb.append(this.alpha);
        sb.append(")");
        return sb.toString();
    }
}
