package unnamed;

import java.util.Comparator;

/**
 * Orders CacheCursorWindow items by the int that keySelector derives from each key. The variant
 * picks the direction. Variants 11 and 12 order the items themselves by their int (the search's
 * phrase parts and definitions), ascending.
 */
public final class KeyComparator implements Comparator {
    public final KeySelector keySelector;
    public final byte variant;

    public KeyComparator(final KeySelector keySelector, final byte variant) {
        this.variant = variant;
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Variants 0 and 1 sort ascending and every other keyed variant descending. Example: keys
        // 3 and 7 give -1 under variant 0 and 1 under variant 2.
        switch (variant) {
            case 11:
            case 12:
                return Integer.compare(keySelector.select(obj), keySelector.select(obj2));
            default: {
                // Items that are not CacheCursorWindow fail the cast with ClassCastException.
                Comparable comparable2 = (Comparable) Integer.valueOf(keySelector.select(((CacheCursorWindow) obj2).getKey()));
                Comparable comparable = (Comparable) Integer.valueOf(keySelector.select(((CacheCursorWindow) obj).getKey()));
                return comparable2.compareTo(comparable);
            }

            case 2: {
                Comparable comparable2 = (Comparable) Integer.valueOf(keySelector.select(((CacheCursorWindow) obj2).getKey()));
                Comparable comparable = (Comparable) Integer.valueOf(keySelector.select(((CacheCursorWindow) obj).getKey()));
                return comparable2.compareTo(comparable);
            }
            case 1: {
                Comparable comparable2 = (Comparable) Integer.valueOf(keySelector.select(((CacheCursorWindow) obj).getKey()));
                Comparable comparable = (Comparable) Integer.valueOf(keySelector.select(((CacheCursorWindow) obj2).getKey()));
                return comparable2.compareTo(comparable);
            }

            case 0: {
                final Comparable comparable2 = (Comparable)Integer.valueOf(this.keySelector.select(((CacheCursorWindow)obj).getKey()));
                final Comparable comparable = (Comparable)Integer.valueOf(this.keySelector.select(((CacheCursorWindow)obj2).getKey()));
                return comparable2.compareTo(comparable);}
        }
    }
}
