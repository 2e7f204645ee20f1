package unnamed;

import java.util.Comparator;
import java.util.List;

/** Sorting a list in place by a comparator, under the name the photo viewport calls. */
public final class ListSorting {
    private ListSorting() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionHelpers.sortWith(list, comparator);
    }
}
