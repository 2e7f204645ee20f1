package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Grouping helpers that the Home feed's grouping reaches under this name (Kotlin's groupBy steps). */
public final class GroupingHelpers {
    private GroupingHelpers() {
    }

    /** A new empty list put into the map under the key (the list a new group starts with). */
    public static List newListFor(Map map, Object key) {
        List list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /** The three parts joined into one text. */
    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
