/*
 * Draws a blurred shadow of a shape by painting it once into an offscreen bitmap and then drawing
 * that bitmap on every call. Each call first reads the shape's path or corner radius, then picks a
 * color filter. The bitmap is rebuilt only when the size, the layout direction or the value
 * drawScope.b() returns has changed since the last build. Color and alpha are applied when the
 * bitmap is drawn, so changing them never forces a rebuild.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

public final class ShadowDrawer {

    /**
     * This is the path to blur. It is null when a rounded rectangle is drawn from offset instead.
     */
    public ta shader;
    public et colorFilter;
    public long color;
    public aa cachedImage;

    /**
     * Corner radii packed into a long, with the x radius in the high 32 bits and the y radius in
     * the low 32 bits; zero when a path is used.
     */
    public long offset;
    public long size;
    public final w82 shape;

    public wm1 layoutDirection;
    public float alpha;
    public final ce3 shadowOffset;
    public final ma shadowPaint;

    public ShadowDrawer(ce3 shadowOffset, w82 shape) {
        this.shape = shape;
        this.color = k20.g;
        // Sentinel: no size has been cached yet.
        this.size = 9205357640488583168L;
        this.layoutDirection = wm1.Ltr;
        this.alpha = 1.0f;
        this.shadowOffset = shadowOffset;
        this.shadowPaint = d54.g();
    }

    public final void drawShadow(kq0 drawScope, et parentColorFilter, long size, long color, float alpha, int blendMode) {
        et cachedColorFilter;
        if (shape instanceof sc2) {
            // The shape type decides how it is painted. sc2 always gives a path, uc2 gives either
            // its corner radius or its path depending on yf4.B, and tc2 gives a plain rectangle
            // with zero radii.
            this.shader = ((sc2) shape).a;
            this.offset = 0L;
        } else if (shape instanceof uc2) {
            c63 outline = ((uc2) shape).a;
            if (yf4.B(outline)) {
                this.shader = null;
                this.offset = outline.e;
            } else {
                this.shader = ((uc2) shape).b;
                this.offset = 0L;
            }
        } else if (shape instanceof tc2) {
            this.shader = null;
            this.offset = 0L;
        } else {
            Check.fail();
            return;
        }
        // A filter passed in by the caller always wins. Otherwise one filter per color is cached
        // and rebuilt only when wd4.a reports that the color differs from the one stored.
        if (parentColorFilter != null) {
            cachedColorFilter = parentColorFilter;
        } else if (color != 16) {
            cachedColorFilter = this.colorFilter;
            if (cachedColorFilter == null || !wd4.a(this.color, color)) {
                cachedColorFilter = new et(5, color);
                this.color = color;
                this.colorFilter = cachedColorFilter;
            }
        } else {
            cachedColorFilter = null;
        }
        // The cache key is size, layout direction and drawScope.b(). Any other change, to the
        // shape for example, is not seen until one of these changes.
        if (this.size == 9205357640488583168L || !ig3.a(this.size, size) || this.layoutDirection != drawScope.getLayoutDirection() || this.alpha != drawScope.b()) {
            long spreadOffset = this.offset;
            ta shader = this.shader;
            ma paint = this.shadowPaint;
            float offsetX = drawScope.A(this.shadowOffset.a);
            float offsetY = drawScope.A(this.shadowOffset.b);
            aa bitmap;
            if (shader != null) {
                // Width comes from the high half of size and height from the low half, each padded
                // by twice both offsets. A 100x50 shape with offsets 4 and 2 gets a 112x62 bitmap
                // after ceil.
                float f = (2.0f * offsetX) + (2.0f * offsetY);
                float f2 = f + Float.intBitsToFloat((int) (size >> 32));
                float f3 = f + Float.intBitsToFloat((int) (size & 4294967295L));
                bitmap = es.h((int) ((float) Math.ceil(f2)), (int) ((float) Math.ceil(f3)), 1);
                i7 canvas = j7.a(bitmap);
                if (offsetY > 0.0f) {
                    // The path is shifted by both offsets so that it sits inside the padding. The
                    // second pass changes the paint settings and draws the same path again.
                    canvas.g(offsetX + offsetY, offsetX + offsetY);
                    wr.v(paint, offsetX > 0.0f ? new BlurMaskFilter(offsetX, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    canvas.i(shader, paint);
                    wr.v(paint, offsetX > 0.0f ? new BlurMaskFilter(offsetX, BlurMaskFilter.Blur.NORMAL) : null, 3);
                    paint.m(2.0f * offsetY);
                    canvas.i(shader, paint);
                } else {
                    wr.v(paint, offsetX > 0.0f ? new BlurMaskFilter(offsetX, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    canvas.g(offsetX, offsetX);
                    canvas.i(shader, paint);
                }
            } else {
                float f4 = (2.0f * offsetX) + (2.0f * offsetY);
                float f5 = Float.intBitsToFloat((int) (size >> 32)) + f4;
                float f6 = Float.intBitsToFloat((int) (size & 4294967295L)) + f4;
                bitmap = es.h((int) ((float) Math.ceil(f5)), (int) ((float) Math.ceil(f6)), 1);
                i7 canvas = j7.a(bitmap);
                float f7 = f6 - offsetX;
                float intBitsToFloat = Float.intBitsToFloat((int) (spreadOffset >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (spreadOffset & 4294967295L));
                wr.v(paint, offsetX > 0.0f ? new BlurMaskFilter(offsetX, BlurMaskFilter.Blur.NORMAL) : null, 11);
                // The rectangle is inset by offsetX from the top, left and right, and its bottom
                // is f6 minus offsetX. In the 112x62 example it spans 4..108 across and 4..58
                // down.
                canvas.a.drawRoundRect(offsetX, offsetX, f5 - offsetX, f7, intBitsToFloat, intBitsToFloat2, paint.a);
            }
            this.cachedImage = bitmap;
            this.size = size;
            this.layoutDirection = drawScope.getLayoutDirection();
            this.alpha = drawScope.b();
        }
        aa bitmap2 = this.cachedImage;
        if (bitmap2 != null) {
            float offsetX = drawScope.A(this.shadowOffset.a);
            // Both axes use minus the sum of the offsets, which undoes the padding. With offsets 4
            // and 2 the bitmap is drawn at (-6, -6), over the shape's own bounds.
            float offsetY = -(drawScope.A(this.shadowOffset.b) + offsetX);
            kq0.A0(drawScope, bitmap2, ((long) Float.floatToRawIntBits(offsetY) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L), alpha, cachedColorFilter, blendMode, 8);
        }
    }
}
