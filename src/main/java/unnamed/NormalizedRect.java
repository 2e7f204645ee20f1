package unnamed;

/** A block's box in fractions (0 to 1) of the photo: its left and top edge, width and height. */
public final class NormalizedRect {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public NormalizedRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
