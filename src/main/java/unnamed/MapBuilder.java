package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** Static helpers the program reaches under this name; here, building and reading maps. */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** The initial capacity of a hash map that holds size entries without growing. */
    public static int mapCapacity(int size) {
        if (size < 3) {
            return size + 1;
        }
        return size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** The initial capacity of a hash set or map that holds size entries (mapCapacity under another name). */
    public static int capacityFor(int size) {
        return mapCapacity(size);
    }

    /** The value of key; a missing key is an error. */
    public static Object getOrFail(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** mapOf for pairs of texts. */
    public static Map<String, String> of(Pair3... pairs) {
        return mapOf(pairs);
    }

    /** A map of the pairs' first values to their second values, in the pairs' order. */
    public static Map mapOf(Pair3... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (Pair3 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
