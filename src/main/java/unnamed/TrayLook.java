/*
 * Immutable pair of alpha and sink floats compared by value; DEFAULT has alpha 1 and sink 0.
 */
package unnamed;

public final class TrayLook {
    public static final TrayLook DEFAULT = new TrayLook(1.0f, 0.0f);

    public final float alpha;
    public final float sink;

    public TrayLook(float alpha, float sink) {
        this.alpha = alpha;
        this.sink = sink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrayLook t)) return false;
        // Float.compare makes two NaN values equal and keeps 0.0f and -0.0f apart, which matches
        // the Float.hashCode values combined below.
        return Float.compare(alpha, t.alpha) == 0
                && Float.compare(sink, t.sink) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(sink) + Float.hashCode(alpha) * 31;
    }

    @Override
    public final String toString() {
        return "TrayLook(alpha=" + alpha + ", sink=" + sink + ")";
    }
}
