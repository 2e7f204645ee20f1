package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones the serialization and JSON code calls; members for other callers are added beside them.
 */
public class CollectionUtils {
    /**
     * A new list with the items in iteration order.
     */
    public static List toList(Iterable items) {
        if (items instanceof Collection) {
            return new ArrayList((Collection) items);
        }
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
    /**
     * The items' strings joined by {@code separator} between {@code prefix} and {@code postfix}
     * (Kotlin's joinToString with its default arguments: a null prefix or postfix is empty, a null
     * transform uses each item's string). {@code mask} marks the arguments left at their defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        StringBuilder text = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                text.append(separator == null ? ", " : separator);
            }
            Object shown = transform == null ? item : ((kotlin.jvm.functions.Function1) transform).invoke(item);
            text.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
        }
        return text.append(postfix == null ? "" : postfix).toString();
    }

    /** The last {@code n} items of the list (all of them when it is shorter), as a new list. */
    public static List takeLast(int n, List items) {
        return new ArrayList(items.subList(Math.max(0, items.size() - n), items.size()));
    }

    /**
     * The entries followed by {@code value} (Kotlin's plus): the crash handler's list of handled
     * crash times with the crash it has just written.
     */
    public static List filterBefore(Collection entries, long value) {
        ArrayList list = new ArrayList(entries);
        list.add(value);
        return list;
    }

    /** The first item, or null for an empty list. */
    public static <T> T firstOrNull(List<T> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The last item, or null for an empty list. */
    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** The items from index from on, as a new list (empty when from is past the end). */
    public static List subListFrom(int from, List items) {
        return from >= items.size() ? new ArrayList() : new ArrayList(items.subList(from, items.size()));
    }

    /** subListFrom under another name. */
    public static <T> List<T> drop(int count, List<T> items) {
        return subListFrom(count, items);
    }

    /** The items that are not null, in order. */
    public static List indexed(List items) {
        ArrayList kept = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** The first item of a list, or null when there is none. */
    public static Object pickOrNull(List items) {
        return firstOrNull(items);
    }

    /** A new list of the items in the comparator's order (stable). */
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        List sorted = toList(items);
        sorted.sort(comparator);
        return sorted;
    }

    /**
     * The items as a read-only set in iteration order (Kotlin's toSet): an empty or one-item
     * input gives the shared empty or a singleton set.
     */
    public static java.util.Set toSet(Iterable items) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        switch (set.size()) {
            case 0:
                return java.util.Collections.emptySet();
            case 1:
                return java.util.Collections.singleton(set.iterator().next());
            default:
                return set;
        }
    }

    /** A new list of the items in their natural order (stable). */
    public static List sorted(Iterable items) {
        List sorted = toList(items);
        sorted.sort(null);
        return sorted;
    }

    /** The first item; an empty list is an error. */
    public static Object first(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    /** The last item; an empty list is an error. */
    public static Object last(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    /** The item at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** A new list of the items of first followed by those of second (Kotlin's plus). */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }

    /** The items without repeats, in first-seen order (Kotlin's distinct). */
    public static java.util.List distinctList(Iterable items) {
        java.util.LinkedHashSet seen = new java.util.LinkedHashSet();
        for (Object item : items) {
            seen.add(item);
        }
        return new java.util.ArrayList(seen);
    }

    /** A new list holding the items (Kotlin's toMutableList). */
    public static java.util.ArrayList copyToList(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }

    /** A new list of first's items followed by item (Kotlin's Collection.plus(element)). */
    public static java.util.ArrayList plus(java.util.Collection first, Object item) {
        java.util.ArrayList result = new java.util.ArrayList(first.size() + 1);
        result.addAll(first);
        result.add(item);
        return result;
    }

    /** A new list of first's items followed by second's (Kotlin's List.plus(List)). */
    public static java.util.ArrayList concat(java.util.Collection first, java.util.Collection second) {
        java.util.ArrayList result = new java.util.ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** The one item of the list; an empty list or one of more items is an error (Kotlin's single). */
    public static Object single(List items) {
        if (items.size() != 1) {
            throw new IllegalArgumentException(items.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return items.get(0);
    }
}
