package unnamed;

/**
 * A photo the add-word screen is about to read words from: its id (the content URI) and, for a
 * camera shot the app made itself, that file (deleted once the photo is no longer used).
 */
public final class PendingImage {
    public final String id;
    public final CameraFile cameraFile;

    public PendingImage(String id, CameraFile cameraFile) {
        this.id = id;
        this.cameraFile = cameraFile;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PendingImage && this.id.equals(((PendingImage) other).id)
                && java.util.Objects.equals(this.cameraFile, ((PendingImage) other).cameraFile);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
}
