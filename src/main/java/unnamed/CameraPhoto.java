package unnamed;

/** A photo that has been read: the pending image it came from, its analysis (the PhotoScan the vision screen recognises) and its bitmap. */
public final class CameraPhoto {
    public final PendingImage image;
    public final Object analysis;
    public final Object bitmap;

    public CameraPhoto(PendingImage image, Object analysis, Object bitmap) {
        this.image = image;
        this.analysis = analysis;
        this.bitmap = bitmap;
    }
}
