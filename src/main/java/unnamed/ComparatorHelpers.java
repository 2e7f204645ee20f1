package unnamed;

import java.util.Comparator;

/**
 * compareBy over several selectors (the pack fingerprint's sort): the first selector whose values
 * differ decides, a null value before any other.
 */
public final class ComparatorHelpers {
    private ComparatorHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator compareBy(kotlin.jvm.functions.Function1... selectors) {
        return (a, b) -> {
            for (kotlin.jvm.functions.Function1 selector : selectors) {
                Comparable left = (Comparable) selector.invoke(a);
                Comparable right = (Comparable) selector.invoke(b);
                int order = left == right ? 0 : left == null ? -1 : right == null ? 1 : left.compareTo(right);
                if (order != 0) {
                    return order;
                }
            }
            return 0;
        };
    }
}
