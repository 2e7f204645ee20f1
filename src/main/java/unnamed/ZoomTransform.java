package unnamed;

/**
 * A photo's zoom as the photo viewport names it: the scale and the offset of the zoomed image from
 * its centred place (the pan of {@link PhotoZoomState}).
 */
public final class ZoomTransform extends PhotoZoomState {
    /** No zoom: scale 1, the image in its centred place. */
    public static final ZoomTransform identity = new ZoomTransform(1.0F, 0.0F, 0.0F);

    public final float offsetX;
    public final float offsetY;

    public ZoomTransform(float scale, float offsetX, float offsetY) {
        super(scale, offsetX, offsetY);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
