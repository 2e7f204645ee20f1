package unnamed;

import java.util.List;

/** List helpers under the name several files call them by; others add theirs beside. */
public final class ListUtil {
    private ListUtil() {
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
