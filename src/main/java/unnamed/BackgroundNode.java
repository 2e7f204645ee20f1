package unnamed;

import android.graphics.Paint;

/** Fills its area's shape with its colour, then draws what lies under it on top. */
public final class BackgroundNode extends ModifierNodeBase implements DrawModifier {
    public long color;
    public Shape shape;

    @Override
    public void draw(DrawScope scope) {
        if (this.color != ColorValue.UNSPECIFIED) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorValue.toArgb(this.color));
            Shape outline = this.shape != null ? this.shape : RoundedShape.RECTANGLE;
            scope.canvas.drawPath(outline.outline(scope.width, scope.height, scope.getLayoutDirection(), scope), paint);
        }
        scope.finish();
    }
}
