package unnamed;

/**
 * A word's source that is a web page: its title, its address and its icon (bytes; image is the
 * same icon under the name the source row reads).
 */
public final class ImageBytes extends BlankEntry {
    public final String title;
    public final String url;
    public final byte[] data;
    public final byte[] bytes;
    public final byte[] image;

    public ImageBytes(String title, String url, byte[] data) {
        this.title = title;
        this.url = url;
        this.data = data;
        this.bytes = data;
        this.image = data;
    }

    /** The same page with other icon bytes (null for none, as the draft stores it). */
    public static ImageBytes copy(ImageBytes source, byte[] data) {
        return new ImageBytes(source.title, source.url, data);
    }

    @Override
    public String getKey() {
        return this.url;
    }

    @Override
    public String getValue() {
        return this.title != null && !StringChecks.isBlank(this.title) ? this.title : this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageBytes)) {
            return false;
        }
        ImageBytes that = (ImageBytes) other;
        return this.title.equals(that.title) && this.url.equals(that.url) && java.util.Arrays.equals(this.data, that.data);
    }

    @Override
    public int hashCode() {
        return (this.title.hashCode() * 31 + this.url.hashCode()) * 31 + java.util.Arrays.hashCode(this.data);
    }

    @Override
    public String toString() {
        return "ImageBytes(title=" + this.title + ", url=" + this.url + ", data=" + (this.data == null ? "null" : this.data.length + " bytes") + ")";
    }
}
