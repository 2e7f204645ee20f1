package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws what lies under it, then a line along its area's shape, inside the area; a width of 0 is
 * a hairline of one pixel.
 */
public final class BorderNode extends ModifierNodeBase implements DrawModifier {
    public float width;
    public long color;
    public Shape shape;

    @Override
    public void draw(DrawScope scope) {
        scope.finish();
        if (this.color == ColorValue.UNSPECIFIED) {
            return;
        }
        float stroke = Math.max(1f, this.width * scope.getDensity());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(ColorValue.toArgb(this.color));
        Shape outline = this.shape != null ? this.shape : RoundedShape.RECTANGLE;
        // The line is centred on an outline inset by half its width, so that it stays inside.
        int saved = scope.canvas.save();
        scope.canvas.translate(stroke / 2f, stroke / 2f);
        Path path = outline.outline(Math.max(0f, scope.width - stroke), Math.max(0f, scope.height - stroke), scope.getLayoutDirection(), scope);
        scope.canvas.drawPath(path, paint);
        scope.canvas.restoreToCount(saved);
    }
}
