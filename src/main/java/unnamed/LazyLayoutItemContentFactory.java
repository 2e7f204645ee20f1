package unnamed;

/**
 * Makes the composable content of a lazy layout's item: the cached content of ComposableCache
 * for the index, key and content type; itemProvider answers the current LazyLayoutItemProvider.
 */
public final class LazyLayoutItemContentFactory {
    public final ComposableCache cache;
    public final Action itemProvider;

    public LazyLayoutItemContentFactory(ComposableCache cache, Action itemProvider) {
        this.cache = cache;
        this.itemProvider = itemProvider;
    }

    public Function2 getContent(int index, Object key, Object contentType) {
        return this.cache.getOrCreate(index, key, contentType);
    }
}
