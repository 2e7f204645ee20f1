package unnamed;

import java.util.Comparator;
import java.util.List;

/** Sorting under the name the detail state calls it by (see {@link CollectionUtils#sortedWith}). */
public final class SortingUtil {
    private SortingUtil() {
    }

    /** A new list of the items in the comparator's order (stable). */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }
}
