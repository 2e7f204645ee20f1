package unnamed;

import android.graphics.Canvas;

/**
 * What a draw modifier paints into: the Android canvas of the host view, already moved to the
 * top left of the area being drawn, the area's size in pixels, and the density. finish draws what
 * lies under the modifier (the rest of the chain and the children).
 */
public class DrawScope implements Density2, DrawingContext {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final Density2 density;
    public final LayoutDirection layoutDirection;
    private final Runnable content;

    public DrawScope(Canvas canvas, float width, float height, Density2 density, LayoutDirection layoutDirection, Runnable content) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    /** Draws what lies under this modifier. */
    @Override
    public final void finish() {
        this.content.run();
    }

    /** dp in this scope's pixels, under its j21 name (see MarkPainter.dp). */
    public final float A(float dp) {
        return MarkPainter.dp(this, dp);
    }

    /** A line in the colour from start to end (packed offsets), under its j21 name (see MarkPainter.drawLine); mask is unused. */
    public static void v0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffectHolder effect, int mask) {
        MarkPainter.drawLine(scope, color, start, end, strokeWidth, cap, effect);
    }
}
