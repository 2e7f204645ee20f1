package unnamed;

import java.util.Arrays;

/** A stack of ints, used by the composer to keep outer flags while nested content runs. */
public final class IntValueStack {
    private int[] values = new int[8];
    private int size;

    public void push(int value) {
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }

    public int pop() {
        return this.values[--this.size];
    }

    public boolean isEmpty() {
        return this.size == 0;
    }
}
