package unnamed;

import java.util.List;
import java.util.Map;

/** Grouping under the name the search calls it by ({@link GroupingHelpers#newListFor}). */
public final class LangUtils {
    private LangUtils() {
    }

    public static List putNewList(Map map, Object key) {
        return GroupingHelpers.newListFor(map, key);
    }
}
