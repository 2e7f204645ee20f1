/*
 * Orders items by the key the selector extracts from each, with a null key sorting before any
 * non-null one. Only kind 22 has a body; any other kind throws at the first comparison.
 */
package unnamed;

import java.util.Comparator;

/** A comparator (kind 22: by the key the selector gives, nulls first, as Kotlin's compareBy). */
public final class FilterAdapter implements Comparator<Object> {
    public final Invokable selector;
    public final byte kind;

    public FilterAdapter(Invokable selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 22: {
                Comparable a = (Comparable) this.selector.invoke(first);
                Comparable b = (Comparable) this.selector.invoke(second);
                // This check covers two null keys as well as the same key object, so compareTo is
                // never called with a null on either side.
                if (a == b) {
                    return 0;
                }
                if (a == null) {
                    return -1;
                }
                return b == null ? 1 : a.compareTo(b);
            }
            default:
                throw new IllegalStateException("FilterAdapter has no body for kind " + this.kind);
        }
    }
}
