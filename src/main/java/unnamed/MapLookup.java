package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** Map reads (Kotlin's getValue): the value of a key that must be there. Others add beside. */
public final class MapLookup {
    private MapLookup() {
    }

    public static Object requireValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
