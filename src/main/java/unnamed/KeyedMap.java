package unnamed;

import java.util.LinkedHashMap;

/** The values a {@link SavedHandle} starts with, gathered key by key and then built. */
public final class KeyedMap {
    public final LinkedHashMap<String, Object> entries;

    public KeyedMap(int capacity) {
        this.entries = new LinkedHashMap<>(Math.max(capacity, 1));
    }

    public void put(String key, Object value) {
        this.entries.put(key, value);
    }

    public KeyedMap build() {
        return this;
    }
}
