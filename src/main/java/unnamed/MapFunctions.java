package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers under the short name several files call them by (Kotlin's MapsKt); others add theirs beside. */
public final class MapFunctions {
    private MapFunctions() {
    }

    /** A map of the pairs (first to second), in order (mapOf). */
    public static Map j0(PairValue... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (PairValue pair : pairs) {
            map.put(pair.e, pair.f);
        }
        return map;
    }

    /** A map of the pairs (PairValue: key e, value f), in order; a later pair wins for the same key (toMap). */
    public static Map k0(Iterable pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object item : pairs) {
            PairValue pair = (PairValue) item;
            map.put(pair.e, pair.f);
        }
        return map;
    }
}
