package unnamed;

import java.util.Iterator;

/** The ints from first to last (both included) by step, which may be negative (Kotlin's IntProgression). */
public final class StepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ListIteratorWrapper(this.first, this.last, this.step);
    }
}
