/*
 * A fixed density given by value: pixels per dp and a font scale, compared and hashed by both
 * fields together, so two instances built from the same numbers count as one.
 */
package unnamed;

/** A density of its own: pixels per dp and a font scale. */
public final class ScaleFactor implements DensityScale {
    public final float density;
    public final float fontScale;

    public ScaleFactor(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode below; for example, (2.0, 1.0) equals any other (2.0, 1.0).
        return other instanceof ScaleFactor && Float.compare(((ScaleFactor) other).density, this.density) == 0
                && Float.compare(((ScaleFactor) other).fontScale, this.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }
}
