package unnamed;

/**
 * The key of one cached shadow drawer: shape, size (packed floats), layout direction, density and
 * shadow spec. The painter overwrites one key per store for each lookup and stores a fresh copy,
 * so the fields are mutable and equality is over all five.
 */
public final class CacheKey {
    public OutlineShape shape;
    public long size;
    public LayoutDirection layoutDirection;
    public float density;
    public ShadowSpec spec;

    public CacheKey(OutlineShape shape, long size, LayoutDirection layoutDirection, float density, ShadowSpec spec) {
        this.shape = shape;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        return ObjectsUtil.areEqual(key.shape, this.shape) && key.size == this.size && key.layoutDirection == this.layoutDirection
                && Float.compare(key.density, this.density) == 0 && ObjectsUtil.areEqual(key.spec, this.spec);
    }

    @Override
    public int hashCode() {
        int result = this.shape == null ? 0 : this.shape.hashCode();
        result = result * 31 + Long.hashCode(this.size);
        result = result * 31 + (this.layoutDirection == null ? 0 : this.layoutDirection.hashCode());
        result = result * 31 + Float.hashCode(this.density);
        return result * 31 + (this.spec == null ? 0 : this.spec.hashCode());
    }
}
