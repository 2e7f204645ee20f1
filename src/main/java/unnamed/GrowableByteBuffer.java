/*
 * Keeps bytes in buffer with a separate count, size: a copies out the first size bytes, d returns
 * size, and b only grows the array, leaving size unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends ij2 {
    public byte[] buffer;
    public int size;

    @Override
    public final Object a() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void b(final int n) {
        final byte[] buffer = this.buffer;
        if (buffer.length < n) {
            // Growth doubles the length when that covers n, and otherwise jumps straight to n:
            // length 8 with n 10 becomes 16, and with n 20 becomes 20.
            final int n2 = buffer.length << 1;
            if (n < n2) {
                this.buffer = Arrays.copyOf(buffer, n2);
            } else {
                this.buffer = Arrays.copyOf(buffer, n);
            }
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
