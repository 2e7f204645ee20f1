package unnamed;

import java.util.Iterator;

/** The ints first to last, both included, as the j21 files iterate them (Kotlin's IntRange; vs.D gives a collection's indices). */
public final class ClosedIntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public ClosedIntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ClosedIntRangeIterator(this.first, this.last);
    }
}
