package unnamed;

/**
 * How the Home feed groups the saved sentences: by day (newest first), by source, by topic or by
 * pack. The key (label) is what the bookmarks table keeps as the last grouping chosen.
 */
public enum SortOrder {
    DateDesc("dateDesc"),
    Source("source"),
    Topic("topic"),
    Pack("pack");

    public final String key;
    public final String label;

    SortOrder(String key) {
        this.key = key;
        this.label = key;
    }
}
