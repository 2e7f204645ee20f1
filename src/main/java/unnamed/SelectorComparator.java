package unnamed;

import java.util.Comparator;

/**
 * Orders items by a selector's value (Kotlin's compareBy / compareByDescending), by kind: 1 newest
 * sentence first (the days of the Home feed), 2 sources by title, 3 newest imported pack first,
 * 4 newest saved word first (the search's hits).
 */
public class SelectorComparator implements Comparator<Object> {
    public final kotlin.jvm.functions.Function1 selector;
    public final byte kind;

    public SelectorComparator(kotlin.jvm.functions.Function1 selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Object first = this.selector.invoke(a);
        Object second = this.selector.invoke(b);
        switch (this.kind) {
            case 1:
            case 3:
            case 4:
                return FeedOrder.compareValues(second, first);
            default:
                return FeedOrder.compareValues(first, second);
        }
    }
}
