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

    /** Adds every element of elements to collection; true when the collection changed (Kotlin's addAll). */
    public static boolean addAll(java.util.Collection collection, Iterable elements) {
        if (elements instanceof java.util.Collection) {
            return collection.addAll((java.util.Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }
}
