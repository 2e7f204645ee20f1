package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The built text layouts of TextLayoutCache, at most maxEntries of them: a read moves an entry to
 * the back, and a put beyond the limit drops the entry read least recently. Callers lock it.
 */
public final class LayoutLruCache extends LinkedHashMap<Object, Object> {
    public final int maxEntries;

    public LayoutLruCache(int maxEntries) {
        super(16, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > this.maxEntries;
    }
}
