package unnamed;

/**
 * What PackSyncService tells after an import has written new words, so that a cache built from
 * the words is built again.
 */
public interface DiskCacheStore {
    void invalidate();
}
