package unnamed;

/**
 * One lazy item's cached content in a {@link ComposableCache}: the index it was last found at, its
 * key and content type, and the content block made for it (null until first asked for, and again
 * once the item has left the composition).
 */
public final class CachedContent {
    public final ComposableCache owner;
    public int index;
    public final Object key;
    public final Object contentType;
    public ComposableLambdaBase content;

    public CachedContent(ComposableCache owner, int index, Object key, Object contentType) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }
}
