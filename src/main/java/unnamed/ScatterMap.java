package unnamed;

import java.util.LinkedHashMap;

/**
 * A mutable map from keys to values (Compose's MutableScatterMap) under the name its callers use:
 * animated content's lambdas by value, a semantics node's configuration by key.
 */
public final class ScatterMap {
    private final LinkedHashMap entries = new LinkedHashMap();
    /** The number of entries. */
    public int size;

    public Object get(Object key) {
        return this.entries.get(key);
    }

    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    /** Whether the map holds the key (as its Kotlin contains operator). */
    public boolean contains(Object key) {
        return this.entries.containsKey(key);
    }

    public void set(Object key, Object value) {
        this.entries.put(key, value);
        this.size = this.entries.size();
    }

    public void clear() {
        this.entries.clear();
        this.size = 0;
    }
}
