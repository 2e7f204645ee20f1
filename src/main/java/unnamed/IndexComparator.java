package unnamed;

import java.util.Comparator;

/**
 * Orders lazy-list items (CacheEntryCursor) by their index, as ComposeScreensKt.collectVisibleItems
 * sorts the pinned and visible ones (kind 8).
 */
public final class IndexComparator implements Comparator<Object> {
    public final byte kind;

    public IndexComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((CacheEntryCursor) first).getIndex(), ((CacheEntryCursor) second).getIndex());
    }
}
