package unnamed;

import java.util.Comparator;

/**
 * The order of the sentences inside a Home feed group, by kind: 5 (a source) newest first; 6 (a
 * pack) in the pack's own order of item keys, then newest first.
 */
public final class RowComparator implements Comparator<Object> {
    public final byte kind;

    public RowComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        ContextRow first = (ContextRow) a;
        ContextRow second = (ContextRow) b;
        if (this.kind == 6) {
            int byKey = FeedOrder.compareValues(first.key, second.key);
            if (byKey != 0) {
                return byKey;
            }
        }
        return FeedOrder.compareValues(second.createdAt, first.createdAt);
    }
}
