/*
 * Immutable pair of display density and font scale exposed through two interfaces. getDensity and
 * b both return density, and getFontScale and o both return fontScale. equals, hashCode and
 * toString cover both fields.
 */
package unnamed;

public final class DensityImpl implements PixelDensity, oi0
{
    public final float density;
    public final float fontScale;
    
    public DensityImpl(final float density, final float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
    
    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float b() {
        return this.density;
    }

    @Override
    public final float o() {
        return this.fontScale;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof DensityImpl)) {
                return false;
            }
            final DensityImpl densityImpl = (DensityImpl)o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with the bit-based hashCode.
            return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the two float hashes with multiplier 31, over the same two fields equals
        // compares.
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
    }
    
    @Override
    public final float getFontScale() {
        return this.fontScale;
    }
    
    @Override
    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
    }
}
