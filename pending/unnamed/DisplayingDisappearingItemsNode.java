/*
 * Draws the items an AnimationController tracks, each shifted into place on the shared canvas, and
 * ties that controller to this node's attach lifecycle. onAttach sets the controller's owner to
 * this node. onDetach clears the controller and resets its index state. draw walks the
 * controller's items list in order. Equality and hashing depend only on the controller.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNodeBase implements DrawModifier {
    public AnimationController animator;

    @Override
    public final void onAttach() {
        this.animator.owner = this;
    }

    @Override
    public final void onDetach() {
        AnimationController animator = this.animator;
        // Reset on detach so that a later attach starts from a cleared controller with no key map.
        animator.clear();
        animator.keyIndexMap = null;
        animator.firstVisibleIndex = -1;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        DrawContext drawContext = drawScope.drawContext;
        ArrayList arrayList = this.animator.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PlayerController next = (PlayerController) arrayList.get(i);
            Painter2 painter = next.fader;
            // Items without a fader are skipped and draw nothing.
            if (painter != null) {
                long position = next.startPosition;
                long layerOffset = painter.packedOffset;
                // Both values pack x in the high 32 bits and y in the low 32 bits
                float f = (float) (int) (position >> 32) - (int) (layerOffset >> 32);
                // Example: a startPosition x of 100 and a layer x of 40 shift the canvas 60 along
                // x.
                float f2 = (float) (int) (position & 0xffffffffL) - (int) (layerOffset & 0xffffffffL);
                ((Canvas2) drawContext.canvasHolder.canvas).translate(f, f2);
                // The finally block undoes the translation even if drawing throws, so later items
                // and the caller see an unshifted canvas.
                try {
                    DrawHelper.drawItem(drawScope, painter);
                } finally {
                    ((Canvas2) drawContext.canvasHolder.canvas).translate(-f, -f2);
                }
            }
        }
        // finish runs once, after every item has been visited, whatever the list size.
        drawScope.finish();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        return ObjectsUtil.equal(this.animator, ((DisplayingDisappearingItemsNode) obj).animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
