/*
 * Caches one composable content lambda per key and rebuilds the entry when its index or
 * contentType no longer matches. getOrCreate returns the cached lambda or replaces the entry. peek
 * reports a key's content type, first from the cache and then from the provider's IndexedSource.
 */
package unnamed;

public final class ComposableCache {
    public final SaveableStore owner;
    public final JobRegistry cache;
    public final MenuStateProvider provider;

    public ComposableCache(SaveableStore owner, MenuStateProvider provider) {
        this.owner = owner;
        this.provider = provider;
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        this.cache = new JobRegistry();
    }

    public final r11 getOrCreate(int index, Object key, Object contentType) {
        JobRegistry cache = this.cache;
        CachedContent entry = (CachedContent) cache.get(key);
        // A hit needs the same index and an equal contentType. Otherwise a new CachedContent
        // overwrites the old entry under the same key, so an item moved from index 2 to 3 gets
        // fresh content.
        if (entry != null && entry.index == index && ObjectsUtil.areEqual(entry.contentType, contentType)) {
            ComposableLambdaBase content = entry.content;
            if (content != null) {
                return content;
            }
            ComposableCache entryOwner = entry.owner;
            // Content is created lazily and stored on the entry, so later hits return the same
            // lambda.
            return entry.content = new ComposableLambdaBase(818252804, true, new CachedItemContent(entryOwner, entry, (byte) 19));
        }
        CachedContent created = new CachedContent(this, index, key, contentType);
        cache.put(key, created);
        ComposableLambdaBase content = created.content;
        if (content == null) {
            return created.content = new ComposableLambdaBase(818252804, true, new CachedItemContent(this, created, (byte) 19));
        }
        return content;
    }

    public final Object peek(Object key) {
        if (key != null) {
            CachedContent record = (CachedContent) this.cache.get(key);
            if (record != null) {
                return record.contentType;
            }
            IndexedSource source = (IndexedSource) this.provider.get();
            int index = source.indexOf(key);
            // An index of -1 means the source does not know the key, and the method then returns
            // null.
            if (index != -1) {
                return source.getDefault(index);
            }
        }
        return null;
    }
}
