package unnamed;

import java.util.Comparator;

/**
 * Orders items by a list of selectors, the first that tells two items apart deciding (Kotlin's
 * compareBy); nulls come first.
 */
public final class Set2 implements Comparator<Object>, BoundaryTypes {
    private final kotlin.jvm.functions.Function1[] selectors;

    public Set2(kotlin.jvm.functions.Function1... selectors) {
        this.selectors = selectors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        for (kotlin.jvm.functions.Function1 selector : this.selectors) {
            Comparable a = (Comparable) selector.invoke(first);
            Comparable b = (Comparable) selector.invoke(second);
            if (a == b) {
                continue;
            }
            if (a == null) {
                return -1;
            }
            if (b == null) {
                return 1;
            }
            int order = a.compareTo(b);
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }
}
