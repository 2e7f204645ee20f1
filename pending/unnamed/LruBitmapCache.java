/*
 * Groups a disk-side provider, a memory policy and an image sizer with a map of cached entries
 * shared across threads.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LruBitmapCache {
    public final HomeStateProvider diskCache;
    public final Map entries;
    public final MemoryPolicy memoryPolicy;
    public final ImageSizer sizer;

    public LruBitmapCache(HomeStateProvider homeStateProvider, MemoryPolicy memoryPolicy, ImageSizer imageSizer) {
        this.diskCache = homeStateProvider;
        this.memoryPolicy = memoryPolicy;
        this.sizer = imageSizer;
        // The synchronizedMap wrapper serializes single calls only. Any iteration over entries
        // must hold the map's own lock.
        this.entries = Collections.synchronizedMap(new AccessOrderMap(16, 0.75f, true));
    }
}
