/*
 * Growable double buffer; build returns a copy cut to size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends PrimitiveArrayBuilder {

  public double[] values;

  public int size;

  @Override
  public final Object build() {
    return Arrays.copyOf(values, size);
  }

  @Override
  public final void ensureCapacity(int capacity) {
    if (values.length < capacity) {
      // Grows to twice the current length or to the requested capacity, whichever is larger:
      // length 8 needing 10 becomes 16, and needing 40 becomes 40.
      int n = values.length << 1;
      if (capacity < n) capacity = n;
      values = Arrays.copyOf(values, capacity);
    }
  }

  @Override
  public final int getPosition() {
    return size;
  }
}
