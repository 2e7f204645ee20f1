package unnamed;

import java.util.List;

/**
 * List helpers under the short name the screens call them by (Kotlin's collection functions).
 * {@link #z0} is lastOrNull: the back-stack actions read the top route with it.
 */
public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    /** The last element of list, or null when it is empty. */
    public static Object z0(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The items sorted by their natural order into a new list (sorted). */
    public static List I0(Iterable items) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        java.util.Collections.sort(list);
        return list;
    }

    /** The item at index, or null when index is out of range (getOrNull). */
    public static Object u0(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The items as a new set that keeps their order (toMutableSet). */
    public static java.util.Set T0(Iterable items) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /**
     * The items joined with separator between them, between prefix and postfix (null: none), each
     * item through transform (a one-argument function; null: its string) (joinToString).
     */
    public static String x0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                builder.append(separator);
            }
            builder.append(transform != null ? String.valueOf(((kotlin.jvm.functions.Function1) transform).invoke(item)) : String.valueOf(item));
        }
        if (postfix != null) {
            builder.append(postfix);
        }
        return builder.toString();
    }
}
