/*
 * Holds values in an array that starts with room for four and doubles when full, so the fifth add
 * grows it to eight.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of packed longs (sizes, width high). */
public final class SizeList {
    private long[] values = new long[4];
    private int size;

    public int size() {
        return this.size;
    }

    public long valueAt(int index) {
        // Checked against size, not the array length, so unused spare slots are never read.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return this.values[index];
    }

    public void add(long value) {
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }
}
