package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator over a run of indices, first to last (Kotlin's IntProgressionIterator): callers read
 * {@link #hasMore} before each {@link #next}.
 */
public final class IndexIterator implements Iterator<Object> {
    private final int last;
    private int next;
    public boolean hasMore;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        int value = this.next;
        if (value == this.last) {
            this.hasMore = false;
        } else {
            this.next = value + 1;
        }
        return Integer.valueOf(value);
    }
}
