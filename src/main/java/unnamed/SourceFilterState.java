package unnamed;

/**
 * Looks up a web page for the source sheet's web form: the page's title and its site icon, read
 * as the share repository reads a page (SourceTask kind 6: the title element or the title meta
 * tags, the largest of the page's icons as PNG). The lookup reads the network, so callers run it
 * off the main thread.
 */
public final class SourceFilterState {
    /** The share repository the sheet was given (the page reading's owner). */
    public final ShareRepository repository;

    public SourceFilterState(ShareRepository repository) {
        this.repository = repository;
    }

    /**
     * The page at url as a web source: its title (null when the page has none or cannot be read)
     * and its icon (null when there is none).
     */
    public WebSource lookUp(String url) {
        // The page reading does not suspend: it answers at once, on the caller's thread.
        ShareDocument page = (ShareDocument) new SourceTask(url, this.repository, null, (byte) 6).invokeSuspend(Unit.INSTANCE);
        return new WebSource(url, page.text, page.image);
    }
}
