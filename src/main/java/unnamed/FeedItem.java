package unnamed;

/**
 * One element of the Home feed as the screen picks and shows it: its id (the section picker jumps
 * to it), its text (copied from the long-press dialog) and its web address (opened from there).
 */
public class FeedItem {
    public final String id;
    public final String text;
    public final String link;

    public FeedItem(String id, String text, String link) {
        this.id = id;
        this.text = text;
        this.link = link;
    }
}
