/*
 * Yields start, start + 1, and so on up to end - 1, keeping hasMore current after each step so
 * callers can read it as a field instead of calling hasNext.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an IntSpan; callers read hasMore and call nextInt to avoid boxing. */
public final class IntSpanIterator implements Iterator<Integer> {
    private final int end;
    private int next;
    public boolean hasMore;

    public IntSpanIterator(int start, int end) {
        this.next = start;
        this.end = end;
        this.hasMore = start < end;
    }

    public int nextInt() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        int value = this.next++;
        // For 2 until 4, nextInt returns 2 and then 3; hasMore then turns false, and a further
        // call throws NoSuchElementException.
        this.hasMore = this.next < this.end;
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
