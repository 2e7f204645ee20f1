/*
 * Holds a window's pixel bounds and density as a value compared and hashed by both fields, so
 * equal metrics match as map keys or set members.
 */
package unnamed;

import android.graphics.Rect;

/** A window's metrics: its bounds in pixels and its density. */
public final class WindowBoundsInfo {
    public final Rect bounds;
    public final float density;

    public WindowBoundsInfo(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowBoundsInfo && ((WindowBoundsInfo) other).bounds.equals(this.bounds)
                && ((WindowBoundsInfo) other).density == this.density;
    }

    @Override
    public int hashCode() {
        // Both fields that equals compares feed the hash, so equal objects get equal hashes.
        return this.bounds.hashCode() * 31 + Float.hashCode(this.density);
    }

    @Override
    public String toString() {
        return "WindowMetrics(bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
