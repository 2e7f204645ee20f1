package unnamed;

/**
 * A web page as the source form reads it (SourceTask kind 6): its address, the name to show (its
 * title, else the address), its icon as PNG bytes (null when none was found) and its title as
 * found (text; null when the page has none).
 */
public final class ShareDocument {
    public final String url;
    public final String title;
    public final byte[] image;
    public final String text;

    public ShareDocument(String url, String title, byte[] image, String text) {
        this.url = url;
        this.title = title;
        this.image = image;
        this.text = text;
    }
}
