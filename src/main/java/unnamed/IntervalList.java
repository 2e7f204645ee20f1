package unnamed;

import java.util.ArrayList;

/**
 * The intervals of a lazy list in item order: each {@link #add} appends count items made by one
 * content, and {@link #get} finds the interval that holds a list index.
 */
public final class IntervalList {
    private final ArrayList intervals = new ArrayList();
    public int size;

    public void add(int count, IntervalValue value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        this.intervals.add(new IntervalEntry(this.size, count, value));
        this.size += count;
    }

    public IntervalEntry get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        // Binary search over the start indices: the intervals are contiguous and in order.
        int low = 0;
        int high = this.intervals.size() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (((IntervalEntry) this.intervals.get(middle)).startIndex <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return (IntervalEntry) this.intervals.get(low);
    }
}
