package unnamed;

/**
 * What the content of a {@link ConstraintBox} (BoxWithConstraints) is composed with: the density
 * and the constraints the box was measured under (packed as a Constraints long; BitUtil reads them).
 */
public final class ConstraintsScope {
    public final DensityScale density;
    public final long constraints;

    public ConstraintsScope(DensityScale density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintsScope && ((ConstraintsScope) other).density == this.density
                && ((ConstraintsScope) other).constraints == this.constraints;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.density) * 31 + Long.hashCode(this.constraints);
    }
}
