package unnamed;

/**
 * A reading font: its id (also held as its name, which its file and the settings go by), the name
 * shown, whether it is a serif face, the factor its text size is scaled by, its file's size in
 * bytes and SHA-256 (lower-case hex), and the server paths of its file and its licence.
 */
public final class FontEntry {
    public final String id;
    public final String name;
    public final String displayName;
    public final boolean serif;
    public final float scale;
    public final float sizeFactor;
    public final long size;
    /** The file's size under the name the font list shows it by. */
    public final long sizeBytes;
    public final String sha256;
    public final String fontPath;
    public final String licencePath;

    public FontEntry(String name, String displayName, boolean serif, float scale, long size, String sha256,
            String fontPath, String licencePath) {
        this.id = name;
        this.name = name;
        this.displayName = displayName;
        this.serif = serif;
        this.scale = scale;
        this.sizeFactor = scale;
        this.size = size;
        this.sizeBytes = size;
        this.sha256 = sha256;
        this.fontPath = fontPath;
        this.licencePath = licencePath;
    }
}
