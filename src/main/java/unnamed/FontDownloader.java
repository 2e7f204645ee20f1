package unnamed;

/**
 * The draw context of a draw scope (DrawContext), under the name the photo overlay's drawers read
 * it by: the canvas and its transform (one Canvas2 over the scope's Android canvas) and the size
 * of the area being drawn, packed as two float bits (width high, height low).
 */
public final class FontDownloader {
    /** The transform of the canvas (translate, scale, clip); its drawContext is this context. */
    public final Canvas2 transform;
    /** The same canvas, as the scan overlay's drawing reaches it. */
    public final Canvas2 delegate;

    public FontDownloader(android.graphics.Canvas canvas, long size) {
        this.transform = new Canvas2(this, (byte) 0);
        this.transform.nativeCanvas = canvas;
        this.transform.size = size;
        this.delegate = this.transform;
    }

    public Canvas2 getCanvas() {
        return this.transform;
    }

    public long getSize() {
        return this.transform.size;
    }

    public void setSize(long size) {
        this.transform.size = size;
    }
}
