package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Collection helpers (Kotlin's collections functions) under the name the screens' lists use. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A new list of the elements in the comparator's order; equal elements keep their order. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            if (collection.size() <= 1) {
                return new ArrayList(collection);
            }
            Object[] items = collection.toArray();
            Arrays.sort(items, comparator);
            return Arrays.asList(items);
        }
        List list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        sortWith(list, comparator);
        return list;
    }

    /** Sorts the list in place in the comparator's order. */
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first element; an empty collection is an error. */
    public static Object first(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** Adds every element of the iterable to the collection; answers whether it changed. */
    public static boolean addAll(Collection target, Iterable elements) {
        if (elements instanceof Collection) {
            return target.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }

    /** Another name for {@link #addAll}. */
    public static boolean addAllTo(Collection target, Iterable elements) {
        return addAll(target, elements);
    }

    /**
     * The elements as one text, each after the first preceded by the separator, between the prefix
     * and the postfix (Kotlin's joinToString). The mask says which arguments the caller left to
     * their defaults (bit 1 the prefix, bit 2 the postfix, bit 4 the transform); a default prefix
     * or postfix is empty and the default transform is none.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        CharSequence start = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence end = (mask & 4) != 0 || postfix == null ? "" : postfix;
        kotlin.jvm.functions.Function1 map = (mask & 32) != 0 ? null : transform;
        StringBuilder text = new StringBuilder(start);
        int count = 0;
        for (Object element : elements) {
            if (count++ > 0) {
                text.append(separator);
            }
            text.append(map != null ? map.invoke(element) : element);
        }
        return text.append(end).toString();
    }
}
