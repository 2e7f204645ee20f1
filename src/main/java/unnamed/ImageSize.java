package unnamed;

/** The photo's height on the vision stage, in dp (VisionPhotoOverlay turns it into pixels). */
public final class ImageSize {
    public final float height;

    public ImageSize(float height) {
        this.height = height;
    }
}
