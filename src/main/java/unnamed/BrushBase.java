package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * What a shape or text is painted with: a shader made for the size of the area (ShaderBrush,
 * gradients), or a plain colour (SolidBrush). applyTo sets the paint up for an area of a size
 * (width and height floats packed in a long, width high) at an alpha.
 */
public abstract class BrushBase {
    /** The shader for an area of this size; none for a plain colour. */
    public Shader createShader(long size) {
        return null;
    }

    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(createShader(size));
        paint.setColor(0xff000000);
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
    }
}
