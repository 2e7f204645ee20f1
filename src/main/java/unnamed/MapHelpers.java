package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones the serialization and JSON code calls; members for other callers are added beside them.
 */
public class MapHelpers {
    /**
     * The value of key; a missing key is an error (a null value stored under it is returned).
     */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A map of the pairs' first values to their second values, in the pairs' order (Kotlin's mapOf). */
    public static Map mapOf(PageKey... pairs) {
        Map map = new java.util.LinkedHashMap(pairs.length < 3 ? pairs.length + 1 : (int) (pairs.length / 0.75F + 1.0F));
        for (PageKey pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
