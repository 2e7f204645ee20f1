package unnamed;

import java.util.Collection;

/** Static helpers the program reaches under this name; here, adding to collections. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** Adds every element of elements to destination; answers whether destination changed. */
    public static boolean addAll(Collection destination, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }

    /** The last element; an empty list is an error. */
    public static Object last(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The elements as a read-only set in iteration order (Kotlin's toSet). */
    public static java.util.Set toSet(Iterable elements) {
        return CollectionUtils.toSet(elements);
    }

    /** The elements in a new mutable set in iteration order (Kotlin's toMutableSet). */
    public static java.util.Set toMutableSet(Iterable elements) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }

    /** The elements in a new list (Kotlin's toList). */
    public static java.util.List toList(Iterable elements) {
        return CollectionUtils.toList(elements);
    }

    /** The elements in a new list in the comparator's order (stable; Kotlin's sortedWith). */
    public static java.util.List sortedWith(Iterable elements, java.util.Comparator comparator) {
        return CollectionUtils.sortedWith(elements, comparator);
    }

    /** The list's first element, or null when it is empty. */
    public static Object firstOrNull(java.util.List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
