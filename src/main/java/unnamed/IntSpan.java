/*
 * Represents the half-open range start until end as an immutable value with its own iterator; a
 * span whose start is not below its end is empty and yields nothing.
 */
package unnamed;

import java.util.Iterator;

/** The ints from start up to end, end exclusive (Kotlin's `start until end`). */
public class IntSpan implements Iterable<Integer> {
    public final int start;
    public final int end;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean isEmpty() {
        return this.start >= this.end;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(this.start, this.end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSpan && ((IntSpan) other).start == this.start && ((IntSpan) other).end == this.end;
    }

    @Override
    public int hashCode() {
        // Empty spans with different bounds, such as 5 until 2 and 3 until 0, are unequal here and
        // usually hash apart, because only the raw bounds are compared.
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        return this.start + " until " + this.end;
    }
}
