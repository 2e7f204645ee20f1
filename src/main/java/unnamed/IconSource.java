package unnamed;

/**
 * A preset's icon as the presets payload names it: its path on the server, its size in bytes and
 * its SHA-256 (lower-case hex). The icon fetch takes it under the name IconRequest.
 */
public final class IconSource {
    public final String iconPath;
    public final long byteSize;
    public final String sha256;

    public IconSource(String iconPath, long byteSize, String sha256) {
        this.iconPath = iconPath;
        this.byteSize = byteSize;
        this.sha256 = sha256;
    }
}
