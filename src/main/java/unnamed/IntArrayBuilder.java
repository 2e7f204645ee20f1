/*
 * Grows an int buffer and snapshots its filled part: b ensures capacity, d reports size, and a
 * copies the first size elements into an IntArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ij2 {
    public int[] values;
    public int size;

    @Override
    public final Object a() {
        int[] copy = Arrays.copyOf(this.values, this.size);
        return new IntArrayValue(copy);
    }

    @Override
    public final void b(int capacity) {
        int[] current = this.values;
        if (current.length < capacity) {
            // Growth is at least doubling: length 4 asked for 5 becomes 8, while asked for 20
            // becomes 20.
            int doubled = current.length << 1;
            if (capacity < doubled) {
                capacity = doubled;
            }
            this.values = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
