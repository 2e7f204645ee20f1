package unnamed;

/** A feed element of the last layout pass: its key (the element's id) and its bounds. */
public final class FeedItemInfo {
    public final String key;
    public final ItemBounds bounds;

    public FeedItemInfo(String key, ItemBounds bounds) {
        this.key = key;
        this.bounds = bounds;
    }
}
