package unnamed;

/**
 * A photo to read words from: its content URI and, when the app made the file itself (a camera
 * shot), the path of that file, which is deleted once the photo is no longer used.
 */
public final class CameraFile {
    public static final Companion Companion = new Companion();

    public final String uri;
    public final String path;

    public CameraFile(String uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    /** A photo that another app owns: nothing to delete. */
    public CameraFile(String uri) {
        this(uri, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraFile && this.uri.equals(((CameraFile) other).uri)
                && java.util.Objects.equals(this.path, ((CameraFile) other).path);
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode() * 31 + (this.path == null ? 0 : this.path.hashCode());
    }

    @Override
    public String toString() {
        return "CameraFile(uri=" + this.uri + ", path=" + this.path + ")";
    }

    /** Gives the serializer that the vision source is stored with. */
    public static final class Companion {
        private Companion() {
        }

        public CameraFileSerializer serializer() {
            return CameraFileSerializer.INSTANCE;
        }
    }
}
