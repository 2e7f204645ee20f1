package unnamed;

/**
 * A photo's zoom as the photo viewport names it: the scale and the offset of the zoomed image from
 * its centred place (the pan of {@link PhotoZoomState}).
 */
public final class ZoomTransform extends PhotoZoomState {
    public final float offsetX;
    public final float offsetY;

    public ZoomTransform(float scale, float offsetX, float offsetY) {
        super(scale, offsetX, offsetY);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
