package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The orders of the Home feed's grouping (CatalogTask) that it builds as FunctionAdapter
 * comparators: the parts of a phrase by where they start (kind 10 over a KeySelector), a word
 * collection's place in its sentence (kind 2 over the phrase parts grouped by collection: where its
 * first part starts, else where its own highlight starts), and the collections by that place
 * (kind 3 over a kind-2 adapter).
 */
public final class FeedOrder {
    private FeedOrder() {
    }

    /** Compares a and b by the order of the adapter's kind; its bound receiver is what it orders by. */
    public static int compare(FunctionAdapter adapter, Object a, Object b) {
        Object source = adapter.getBoundReceiver();
        return compareValues(keyOf(source, a), keyOf(source, b));
    }

    /** The key of item under source: a selector's value, or a collection's place for the phrase map. */
    @SuppressWarnings("rawtypes")
    public static Object keyOf(Object source, Object item) {
        if (source instanceof FunctionAdapter) {
            return keyOf(((FunctionAdapter) source).getBoundReceiver(), item);
        }
        if (source instanceof Map) {
            WordCollection collection = (WordCollection) item;
            List parts = (List) ((Map) source).get(collection.id);
            if (parts != null && !parts.isEmpty()) {
                return ((WordCollectionPhrase) parts.get(0)).start;
            }
            return collection.start;
        }
        return ((kotlin.jvm.functions.Function1) source).invoke(item);
    }

    /** Kotlin's compareValues: nulls first, else the values' own order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }
}
