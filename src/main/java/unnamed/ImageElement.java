/*
 * Pairs a modifier element with its draw node. create makes a node pointing at this element, and
 * update repoints an existing node and invalidates it. Equality uses bitmap identity and the crop
 * flag, matching hashCode's use of identityHashCode. A distinct bitmap with the same pixels
 * therefore counts as a different element. The node scales the bitmap uniformly, centres it and
 * clips it to the area.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The modifier element of an image: a bitmap drawn over the area, kept whole and centred (fit) or
 * filling it and cut (crop).
 */
public final class ImageElement extends ModifierNodeElement {
    public final Bitmap bitmap;
    public final boolean crop;

    public ImageElement(Bitmap bitmap, boolean crop) {
        this.bitmap = bitmap;
        this.crop = crop;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).element = this;
        // Asks the node to draw again, so the new bitmap or mode is shown.
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageElement && ((ImageElement) other).bitmap == this.bitmap && ((ImageElement) other).crop == this.crop;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.bitmap) * 31 + Boolean.hashCode(this.crop);
    }

    /** Draws the element's bitmap, then what lies under it. */
    static final class Node extends ModifierNodeBase implements DrawModifier {
        ImageElement element;

        @Override
        public void draw(DrawScope scope) {
            Bitmap bitmap = this.element.bitmap;
            // A null or zero-sized bitmap is skipped, which also keeps the scale divisions from
            // dividing by zero. finish still runs in that case.
            if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                float scaleX = scope.width / bitmap.getWidth();
                float scaleY = scope.height / bitmap.getHeight();
                // For example, a 200x100 bitmap in a 100x100 area gives scaleX 0.5 and scaleY 1.
                // Crop takes 1, drawing 200x100 at left -50 with the sides cut off. Fit takes 0.5,
                // drawing 100x50 at top 25.
                float scale = this.element.crop ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
                float width = bitmap.getWidth() * scale;
                float height = bitmap.getHeight() * scale;
                float left = (scope.width - width) / 2f;
                float top = (scope.height - height) / 2f;
                // The saved count lets restoreToCount drop the clip again, so drawing done after
                // this step is not clipped.
                int saved = scope.canvas.save();
                scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
                // A null source rectangle draws the whole bitmap; the filter flag smooths it when
                // it is scaled.
                scope.canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), new Paint(Paint.FILTER_BITMAP_FLAG));
                scope.canvas.restoreToCount(saved);
            }
            scope.finish();
        }
    }
}
