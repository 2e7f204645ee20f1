package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Map helpers under the name HttpRequestTask calls them by. */
public final class MapUtil {
    private MapUtil() {
    }

    /** A map of the pairs' firsts to their seconds, in order; a later pair replaces an earlier key. */
    public static Map toMap(List pairs) {
        Map map = new LinkedHashMap();
        for (Object item : pairs) {
            ValuePair pair = (ValuePair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
