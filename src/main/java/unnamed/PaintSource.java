/*
 * Subclasses draw into a PaintTarget from a float and a packed long.
 */
package unnamed;

public abstract class PaintSource {
    public abstract void onDraw(float value, long packedValue, PaintTarget target);
}
