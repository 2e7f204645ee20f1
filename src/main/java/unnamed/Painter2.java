package unnamed;

/**
 * A graphics layer: the drawing of one item that is drawn somewhere else as a unit (the list's
 * disappearing items fade through one), over the RenderLayer that keeps its transform, alpha and
 * clipping. packedOffset is the layer's top left (x in the high 32 bits, y in the low ones) that
 * its drawer subtracts from the item's position. The host that made it (ComposeViewTracker) runs
 * initialize once, under its lock, when the layer is handed back: the layer goes back to its
 * defaults so that nothing of its last item stays.
 */
public final class Painter2 {
    public final RenderLayer layer;
    public boolean initialized;
    public long packedOffset;

    public Painter2(RenderLayer layer) {
        this.layer = layer;
    }

    public void initialize() {
        this.layer.reset();
        this.packedOffset = 0L;
    }

    public void setAlpha(float alpha) {
        if (this.layer.getAlpha() != alpha) {
            this.layer.setAlpha(alpha);
        }
    }
}
