package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The circular progress indicator of unknown progress: a ring (40 dp unless the modifier sizes
 * it) of a stroke width (dp) in a colour (the local content colour by default) over its track
 * colour; the stand-in draws a three-quarter arc, not turning.
 */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(Modifier2 modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer, int changed,
            int defaults) {
        final long arcColor = color == 0L || color == ColorValue.UNSPECIFIED ? ((ColorValue) composer.consume(ContentColor.LOCAL)).value : color;
        final float stroke = strokeWidth > 0f ? strokeWidth : 4f;
        final long track = trackColor;
        Modifier2 chain = (modifier != null ? modifier : IdentityModifier.INSTANCE).then(new SizeElement(40f, 40f, Float.NaN, Float.NaN, false))
                .then(new DrawContentElement(new ValueConsumer() {
                    @Override
                    public Object accept(Object value) {
                        DrawScope scope = (DrawScope) value;
                        float px = stroke * scope.getDensity();
                        RectF ring = new RectF(px / 2f, px / 2f, scope.width - px / 2f, scope.height - px / 2f);
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(px);
                        if (track != 0L && track != ColorValue.UNSPECIFIED) {
                            paint.setColor(ColorValue.toArgb(track));
                            scope.canvas.drawArc(ring, 0f, 360f, false, paint);
                        }
                        paint.setColor(ColorValue.toArgb(arcColor));
                        scope.canvas.drawArc(ring, -90f, 270f, false, paint);
                        scope.finish();
                        return Unit.INSTANCE;
                    }
                }));
        dt.leaf(chain, composer);
    }
}
