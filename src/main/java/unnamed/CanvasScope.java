package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A draw scope as the photo overlay's drawers take it (DrawScope): its draw context and its
 * density, with the draw calls they make. Offsets and sizes come packed as two float bits (x or
 * width high, y or height low); colours are the program's packed colours. Set bits of a mask leave
 * the argument at its default (a zero offset, the scope's size, full alpha, a fill).
 */
public interface CanvasScope extends Density2 {
    FontDownloader getDrawContext();

    /** The bitmap, unscaled, at topLeft (bit 1 of mask: the origin) with alpha (bit 2: opaque). */
    static void drawImageDefault(CanvasScope scope, BitmapHolder image, long topLeft, float alpha, Object colorFilter, int blendMode, int mask) {
        long at = (mask & 2) != 0 ? 0L : topLeft;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(255.0F * Math.max(0.0F, Math.min(1.0F, (mask & 4) != 0 ? 1.0F : alpha))));
        canvasOf(scope).drawBitmap(image.bitmap, xOf(at), yOf(at), paint);
    }

    /** A filled rectangle of the colour at topLeft (bit 1 of mask: the origin), size (bit 2: the rest of the scope), alpha (bit 3: opaque). */
    static void drawRectDefault(CanvasScope scope, long color, long topLeft, long size, float alpha, int mask) {
        long at = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? rest(scope, at) : size;
        Paint paint = paintOf(color, (mask & 8) != 0 ? 1.0F : alpha, null);
        canvasOf(scope).drawRect(xOf(at), yOf(at), xOf(at) + xOf(extent), yOf(at) + yOf(extent), paint);
    }

    /** A rounded rectangle (corner radii packed x high, y low), filled or, with a style given (bit 4 of mask clear), stroked. */
    static void drawRoundRectDefault(CanvasScope scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        long at = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? rest(scope, at) : size;
        long radius = (mask & 8) != 0 ? 0L : cornerRadius;
        Paint paint = paintOf(color, 1.0F, (mask & 16) != 0 ? null : style);
        RectF rect = new RectF(xOf(at), yOf(at), xOf(at) + xOf(extent), yOf(at) + yOf(extent));
        canvasOf(scope).drawRoundRect(rect, xOf(radius), yOf(radius), paint);
    }

    private static Canvas canvasOf(CanvasScope scope) {
        return scope.getDrawContext().getCanvas().nativeCanvas;
    }

    private static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** The size from at to the scope's far corner. */
    private static long rest(CanvasScope scope, long at) {
        long size = scope.getDrawContext().getSize();
        return (long) Float.floatToRawIntBits(xOf(size) - xOf(at)) << 32 | Float.floatToRawIntBits(yOf(size) - yOf(at)) & 0xffffffffL;
    }

    private static Paint paintOf(long color, float alpha, StrokeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0F, Math.min(1.0F, alpha))));
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
            paint.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : style.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : style.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            paint.setPathEffect(style.pathEffect != null ? style.pathEffect.effect : null);
        }
        return paint;
    }
}
