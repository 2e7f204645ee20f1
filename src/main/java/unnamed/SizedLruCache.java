/*
 * Android LruCache with the given maxSize; sizeOf is not overridden, so each entry counts as one.
 */
package unnamed;

import android.util.LruCache;

public final class SizedLruCache extends LruCache {
    public SizedLruCache(int maxSize) {
        super(maxSize);
    }
}
