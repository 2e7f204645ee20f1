package unnamed;

/** A rectangle of floats under the name the photo viewport and its overlays use; it is a Bounds. */
public final class BoundsRect extends Bounds {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public float width() {
        return this.right - this.left;
    }

    public float height() {
        return this.bottom - this.top;
    }

    /** This rectangle grown by delta on every side (shrunk when delta is negative). */
    public BoundsRect inflate(float delta) {
        return new BoundsRect(this.left - delta, this.top - delta, this.right + delta, this.bottom + delta);
    }

    /**
     * This rectangle grown by delta on every side, as a FloatRect (the inflate that the photo's
     * per-box layout asks under this name: it passes a 3 dp margin in pixels, not a factor).
     */
    public FloatRect scaledBy(float delta) {
        return new FloatRect(this.left - delta, this.top - delta, this.right + delta, this.bottom + delta);
    }
}
