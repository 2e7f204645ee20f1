/*
 * Yields values from first toward last, moving by step on each call to next. hasMore turns false
 * once last has been handed out.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an int progression from first to last (inclusive) by step (Kotlin's IntProgressionIterator). */
public final class StepIterator implements Iterator<Integer> {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public StepIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A progression that runs the wrong way for its step is empty from the start. In that case
        // next is set to last, so the equality test below throws.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = this.hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Integer next() {
        int value = this.next;
        // The walk ends only on equality with last, so last must be first plus a whole number of
        // steps. For example, 1 to 7 by 3 gives 1, 4, 7, and handing out 7 clears hasMore.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
