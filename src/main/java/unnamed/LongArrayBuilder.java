/*
 * Growable long buffer: values holds the storage, size counts the used slots, and build copies
 * only the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
   public long[] values;
   public int size;

   @Override
   public final Object build() {
      return new LongArrayValue((long[])Arrays.copyOf(this.values, this.size));
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      long[] current = this.values;
      if (current.length < requiredCapacity) {
         // Example: at length 8, a requirement of 20 exceeds the doubled 16, so 20 is used; a
         // requirement of 10 gives 16.
         int newCapacity = current.length << 1;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         this.values = Arrays.copyOf(current, newCapacity);
      }
   }

   @Override
   public final int getPosition() {
      return this.size;
   }
}
