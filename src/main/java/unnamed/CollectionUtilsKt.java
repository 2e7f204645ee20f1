package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Static helpers the program reaches under this name; here, grouping into lists. */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    /** Puts a new empty list under key and answers it. */
    public static List putNewList(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }
}
