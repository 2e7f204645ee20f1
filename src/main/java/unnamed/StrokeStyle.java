package unnamed;

/**
 * A stroked drawing style (Stroke): line width in pixels, miter limit, cap and join codes (0 butt
 * or miter, 1 round, 2 square or bevel) and an optional path effect. Set bits of the mask leave
 * miter (bit 1, 4), cap (bit 2, butt), join (bit 3, miter) and effect (bit 4, none) at their defaults.
 */
public final class StrokeStyle implements Lookup {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final PathEffectHolder pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, PathEffectHolder pathEffect, int mask) {
        this.width = (mask & 1) != 0 ? 0.0F : width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }
}
