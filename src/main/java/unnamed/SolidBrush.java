/*
 * A single packed colour painted as a solid paint colour: applyTo clears any shader, and equality
 * and hash go by the packed value alone.
 */
package unnamed;

import android.graphics.Paint;

/** A brush of one colour (a packed colour, see ColorValue). */
public class SolidBrush extends BrushBase {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(null);
        int argb = ColorValue.toArgb(this.value);
        // Alpha is clamped to 0..1 and scales the colour's own alpha byte, e.g. byte 255 with
        // alpha 0.5 gives round(127.5) = 128.
        int a = Math.round(((argb >>> 24) & 0xff) * Math.max(0f, Math.min(1f, alpha)));
        paint.setColor(a << 24 | argb & 0xffffff);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ColorValue.toArgb(this.value) + ")";
    }
}
