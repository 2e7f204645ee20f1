package unnamed;

/**
 * A cubic Bézier easing (Compose's CubicBezierEasing) from (0, 0) to (1, 1) through the control
 * points (a, b) and (c, d): the fraction of time is the curve's x, the answer its y.
 */
public final class CubicCurveEasing implements Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicCurveEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0F - t;
        return 3.0F * p1 * u * u * t + 3.0F * p2 * u * t * t + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        if (fraction <= 0.0F || fraction >= 1.0F) {
            return fraction <= 0.0F ? 0.0F : 1.0F;
        }
        // The curve's x grows with t, so t is found by halving the interval.
        float low = 0.0F;
        float high = 1.0F;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2.0F;
            float x = bezier(this.a, this.c, t);
            if (Math.abs(x - fraction) < 1.0E-5F) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(this.b, this.d, t);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicCurveEasing && ((CubicCurveEasing) other).a == this.a && ((CubicCurveEasing) other).b == this.b
                && ((CubicCurveEasing) other).c == this.c && ((CubicCurveEasing) other).d == this.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31
                + Float.hashCode(this.d);
    }
}
