package unnamed;

/**
 * How a shadow is painted: blur radius and spread (dp), offset (dp, x's float bits high and y's
 * low), colour, alpha and blend mode. The shadow painter keys its cached drawers by it, so it
 * compares by value; text paints its spans' shadow with it, NONE when a span has none.
 */
public final class ShadowSpec {
    /** No shadow: nothing blurred, spread or moved, transparent. */
    public static final ShadowSpec NONE = new ShadowSpec(0f, 0f, 0L, ColorValue.TRANSPARENT, 1f, 3);

    public final float radius;
    public final float spread;
    public final long offset;
    /** The shadow's colour (a packed colour, see ColorValue). */
    public final long paint;
    public final float alpha;
    /** Blend mode as Compose numbers it (3 = source over). */
    public final int mode;

    public ShadowSpec(float radius, float spread, long offset, long paint, float alpha, int mode) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        this.paint = paint;
        this.alpha = alpha;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowSpec)) {
            return false;
        }
        ShadowSpec spec = (ShadowSpec) other;
        return Float.compare(spec.radius, this.radius) == 0 && Float.compare(spec.spread, this.spread) == 0 && spec.offset == this.offset
                && spec.paint == this.paint && Float.compare(spec.alpha, this.alpha) == 0 && spec.mode == this.mode;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.radius);
        result = result * 31 + Float.hashCode(this.spread);
        result = result * 31 + Long.hashCode(this.offset);
        result = result * 31 + Long.hashCode(this.paint);
        result = result * 31 + Float.hashCode(this.alpha);
        return result * 31 + this.mode;
    }

    @Override
    public String toString() {
        return "ShadowSpec(radius=" + this.radius + ", spread=" + this.spread + ", offset=" + this.offset + ", alpha=" + this.alpha + ")";
    }
}
