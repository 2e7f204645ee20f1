package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Draws a drawable resource of the host's context over its area, tinted with its colour (none
 * when the colour is unspecified), then what lies under it.
 */
public final class IconNode extends ModifierNodeBase implements DrawModifier {
    public int drawableId;
    public long tint;
    /** Loaded on first draw and kept until the element changes. */
    Drawable drawable;

    @Override
    public void draw(DrawScope scope) {
        if (this.drawable == null && this.layoutNode != null && this.layoutNode.owner != null) {
            Drawable loaded = this.layoutNode.owner.getContext().getDrawable(this.drawableId);
            this.drawable = loaded != null ? loaded.mutate() : null;
        }
        if (this.drawable != null) {
            this.drawable.setBounds(0, 0, Math.round(scope.width), Math.round(scope.height));
            if (this.tint != ColorValue.UNSPECIFIED) {
                this.drawable.setTint(ColorValue.toArgb(this.tint));
            }
            this.drawable.draw(scope.canvas);
        }
        scope.finish();
    }
}
