package unnamed;

/**
 * The preset a new quick action starts from: its content (url) and its icon on the server
 * (imageUrl), which the save reuses while the content keeps the preset's site.
 */
public final class PresetDraft {
    public final String url;
    public final IconSource imageUrl;

    public PresetDraft(String url, IconSource imageUrl) {
        this.url = url;
        this.imageUrl = imageUrl;
    }
}
