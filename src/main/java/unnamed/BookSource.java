package unnamed;

/**
 * An existing source chosen in the source sheet (its id and type, "Book" or "Web", its web address)
 * with the chapter and page the context stands at in it, and its name.
 */
public final class BookSource implements BookOrWebSource {
    public final String sourceId;
    public final String type;
    public final String url;
    public final String chapter;
    public final String page;
    public final String title;

    public BookSource(String sourceId, String type, String url, String chapter, String page, String title) {
        this.sourceId = sourceId;
        this.type = type;
        this.url = url;
        this.chapter = chapter;
        this.page = page;
        this.title = title;
    }
}
