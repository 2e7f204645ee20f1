package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/** Gradient brushes (Compose's Brush.verticalGradient / linearGradient) as the scan band draws them. */
public final class Gradient {
    private Gradient() {
    }

    /** From startY down to endY, the colours clamped beyond; mask bit 3 leaves the tile mode at its default (clamp). */
    public static BrushBase vertical(ColorStop[] stops, float startY, float endY, int mask) {
        return new ShaderBrush(shader(stops, 0.0F, startY, 0.0F, endY));
    }

    /** From start to end (x in the high 32 bits of each, y in the low 32, as float bits). */
    public static BrushBase linear(ColorStop[] stops, long start, long end) {
        return new ShaderBrush(shader(stops, Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end)));
    }

    private static Shader shader(ColorStop[] stops, float x0, float y0, float x1, float y1) {
        int[] colors = new int[stops.length];
        float[] positions = new float[stops.length];
        for (int i = 0; i < stops.length; i++) {
            colors[i] = ColorValue.toArgb(stops[i].color.value);
            positions[i] = stops[i].fraction;
        }
        return new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP);
    }
}
