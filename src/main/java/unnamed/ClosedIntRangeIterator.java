package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the ints of an ClosedIntRange upward; g tells whether one is left (the j21 files read it instead of hasNext()). */
public final class ClosedIntRangeIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean g;

    public ClosedIntRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.g = first <= last;
    }

    @Override
    public boolean hasNext() {
        return this.g;
    }

    @Override
    public Integer next() {
        if (!this.g) {
            throw new NoSuchElementException();
        }
        int value = this.next;
        if (value == this.last) {
            this.g = false;
        } else {
            this.next = value + 1;
        }
        return value;
    }
}
