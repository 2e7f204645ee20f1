package unnamed;

/** A value read from CubicBezierEasing's table and the slope of the segment it lies on. */
public final class BezierValues {
    public final float value;
    public final float slope;

    public BezierValues(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
