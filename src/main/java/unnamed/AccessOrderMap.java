package unnamed;

import java.util.LinkedHashMap;

/** A LinkedHashMap that can keep its entries in access order (the least recently used first), as an LRU cache reads it. */
public class AccessOrderMap extends LinkedHashMap {
    public AccessOrderMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
