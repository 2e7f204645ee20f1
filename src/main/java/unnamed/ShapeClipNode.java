package unnamed;

/** Cuts what lies under it to its area's shape (while clip is set). */
public final class ShapeClipNode extends ModifierNodeBase implements DrawModifier {
    public Shape shape;
    public boolean clip;

    @Override
    public void draw(DrawScope scope) {
        if (!this.clip || this.shape == null) {
            scope.finish();
            return;
        }
        int saved = scope.canvas.save();
        scope.canvas.clipPath(this.shape.outline(scope.width, scope.height, scope.getLayoutDirection(), scope));
        scope.finish();
        scope.canvas.restoreToCount(saved);
    }
}
