package unnamed;

import android.graphics.Canvas;

/**
 * Draws the rest of the chain in a layer that its block sets up each time it is drawn (see
 * LayerScope): moved, scaled around the centre and faded by the layer's alpha.
 */
public final class LayerElement extends ModifierNodeElement {
    public final ValueConsumer block;

    public LayerElement(ValueConsumer block) {
        this.block = block;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.block = this.block;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).block = this.block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerElement && ((LayerElement) other).block == this.block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.block);
    }

    static final class Node extends ModifierNodeBase implements DrawModifier {
        ValueConsumer block;

        @Override
        public void draw(DrawScope scope) {
            LayerScope layer = new GraphicsLayerScope(scope.density);
            this.block.accept(layer);
            Canvas canvas = scope.canvas;
            int save = layer.alpha < 1.0F
                    ? canvas.saveLayerAlpha(0, 0, scope.width, scope.height, Math.round(Math.max(0.0F, layer.alpha) * 255))
                    : canvas.save();
            canvas.translate(layer.translationX, layer.translationY);
            canvas.scale(layer.scaleX, layer.scaleY, scope.width / 2, scope.height / 2);
            scope.finish();
            canvas.restoreToCount(save);
        }
    }
}
