package unnamed;

/** A web page chosen in the source sheet: its address, title and icon (image bytes, or null). */
public final class WebSource implements BookOrWebSource {
    public final String url;
    public final String title;
    public final byte[] icon;

    public WebSource(String url, String title, byte[] icon) {
        this.url = url;
        this.title = title;
        this.icon = icon;
    }
}
