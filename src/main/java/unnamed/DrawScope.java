package unnamed;

import android.graphics.Canvas;

/**
 * What a draw modifier paints into: the Android canvas of the host view, already moved to the
 * top left of the area being drawn, the area's size in pixels, and the density. finish draws what
 * lies under the modifier (the rest of the chain and the children).
 */
public class DrawScope implements Density2, DrawingContext, CanvasScope, PaintScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final Density2 density;
    public final LayoutDirection layoutDirection;
    private final Runnable content;
    private FontDownloader drawContext;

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

    /** The draw context over this scope's canvas and size, made on first use. */
    @Override
    public final FontDownloader getDrawContext() {
        if (this.drawContext == null) {
            this.drawContext = new FontDownloader(this.canvas, (long) Float.floatToRawIntBits(this.width) << 32 | Float.floatToRawIntBits(this.height) & 0xffffffffL);
        }
        return this.drawContext;
    }

    /** getDrawContext, under the name the scan band's drawing calls it by. */
    public final FontDownloader drawContext() {
        return getDrawContext();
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

    /** A filled rectangle, under the name the scan overlay's glow calls it by; see CanvasScope.drawRectDefault. */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        CanvasScope.drawRectDefault(scope, color, topLeft, size, alpha, mask);
    }

    /**
     * A rectangle filled by the brush (the scan band's gradient) at topLeft (bit 2 of mask: the
     * origin), size (bit 4: the rest of the scope), alpha (bit 8: opaque); style, colour filter and
     * blend mode are the defaults (a fill) in the one use.
     */
    public static void drawRect(DrawScope scope, BrushBase brush, long topLeft, long size, float alpha, Object style, int blendMode, int mask) {
        long at = (mask & 2) != 0 ? 0L : topLeft;
        float x = Float.intBitsToFloat((int) (at >> 32));
        float y = Float.intBitsToFloat((int) at);
        long extent = (mask & 4) != 0
                ? (long) Float.floatToRawIntBits(scope.width - x) << 32 | Float.floatToRawIntBits(scope.height - y) & 0xffffffffL : size;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // The brush's shader is made for the scope's area, in which the gradient's points lie.
        brush.applyTo(scope.getDrawContext().getSize(), paint, (mask & 8) != 0 ? 1.0F : alpha);
        scope.getDrawContext().getCanvas().nativeCanvas.drawRect(x, y, x + Float.intBitsToFloat((int) (extent >> 32)),
                y + Float.intBitsToFloat((int) extent), paint);
    }

    /** A line in the colour from start to end (packed offsets), under its j21 name (see MarkPainter.drawLine); mask is unused. */
    public static void v0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffectHolder effect, int mask) {
        MarkPainter.drawLine(scope, color, start, end, strokeWidth, cap, effect);
    }

    /** The packed size of the area drawn in (the draw context's). */
    public final long getSize() {
        return getDrawContext().getSize();
    }

    /** A line in the colour from start to end (see {@link #v0}), under the name the arrow drawing calls it by; mask is unused. */
    public static void drawShape(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffectHolder effect, int mask) {
        v0(scope, color, start, end, strokeWidth, cap, effect, mask);
    }
}
