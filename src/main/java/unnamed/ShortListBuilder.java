/*
 * Growable short buffer in which size counts the used elements, and toArray copies only those.
 */
package unnamed;

import java.util.Arrays;

public final class ShortListBuilder extends PrimitiveBuilder {
    public int size;
    public short[] data;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] current = this.data;
        if (current.length < i) {
            // Growth takes the larger of twice the old length and the requested size; for example,
            // length 8 grows to 16 when asked for 10, and to 20 when asked for 20.
            int doubled = current.length << 1;
            this.data = Arrays.copyOf(current, i < doubled ? doubled : i);
        }
    }
}
