package unnamed;

/** Draws the scan overlay's dim over the photo under the name IndexedAction kind 10 calls it by. */
public final class ShapeRenderer {
    private ShapeRenderer() {
    }

    /** The dim over shape (the photo bounds) at alpha; see ScanOverlay.drawDim. */
    public static void render(PaintScope scope, RenderShape shape, float alpha) {
        ScanOverlay.drawDim((DrawScope) scope, (Bounds) shape, alpha);
    }
}
