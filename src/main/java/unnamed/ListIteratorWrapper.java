/*
 * Yields first, first plus step and onwards up to and including last, counting down when step is
 * negative.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a StepRange; callers read the hasNext field directly. */
public final class ListIteratorWrapper implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNext;

    public ListIteratorWrapper(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // A range that is empty from the start begins exhausted: step 2, first 5, last 3 yields
        // nothing; a zero step is treated as counting down.
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Integer next() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        int value = this.next;
        // Checking against last before adding keeps next from stepping past it: 1, 3, 5 with last
        // 5 stops without computing 7.
        if (value == this.last) {
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
