/*
 * Iterates read-only over one of several sources, chosen by a kind code fixed at construction: 0 a
 * ReadOnlyList, 1 an Object array, 2 the element names of an ElementDescriptor, 3 to 5 byte, int
 * and long arrays, and any other code a short array. hasNext and next both switch on that code and
 * share the mutable index cursor, so the source must match its code or their casts fail. Primitive
 * elements come back wrapped in new UByteBox, UIntBox, ULongBox or UShortBox objects, and remove
 * refuses every kind.
 */
package unnamed;

import java.util.Iterator;

public class ArrayIterator implements Iterator, MappedMarker {
   public final byte kind;
   public final Object source;
   /**
    * Position of the next element for every kind except 2, where it instead counts the names still
    * left, from elementCount down to 0.
    */
   public int index;

   public ArrayIterator(ElementDescriptor source) {
      this.kind = 2;
      this.source = source;
      // Starts at the element count because kind 2 counts down; next maps it back to an ascending
      // position.
      this.index = source.elementCount;
   }

   public ArrayIterator(Object[] source) {
      this.kind = 1;
      this.source = source;
   }

   /**
    * The caller supplies the kind code, and index starts at 0.
    */
   public ArrayIterator(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final boolean hasNext() {
      byte kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            return this.index < ((ReadOnlyList)source).getSize();
         case 1:
            return this.index < ((Object[])source).length;
         case 2:
            // Kind 2 is exhausted when the countdown reaches zero, not when an upper bound is hit.
            return this.index > 0;
         case 3:
            return this.index < ((byte[])source).length;
         case 4:
            return this.index < ((int[])source).length;
         case 5:
            return this.index < ((long[])source).length;
         default:
            return this.index < ((short[])source).length;
      }
   }

   @Override
   public final Object next() {
      byte kind = this.kind;
      Object result = null;
      Object source = this.source;
      switch (kind) {
         case 0:
            if (this.hasNext()) {
               result = ((ReadOnlyList)source).get(this.index++);
            } else {
               CollectionUtils2.failNoSuchElement();
            }
            return result;
         case 1:
            try {
               // The index is post-incremented before the array read, so an out-of-range read has
               // already advanced it.
               result = ((Object[])source)[this.index++];
            } catch (ArrayIndexOutOfBoundsException e) {
               // Undoes that advance so the cursor stays at the array length after a failed call.
               this.index--;
               InputHandler.noSuchElement(e.getMessage());
            }
            return result;
         case 2: {
            // Walks the element names from the first to the last while counting down.
            GeneratedDescriptor descriptor = (ElementDescriptor)source;
            // Example with elementCount 3: successive calls see index 3, 2 and 1 and read
            // positions 0, 1 and 2, after which hasNext is false.
            int position = descriptor.elementCount - this.index--;
            return descriptor.elementNames[position];
         }
         case 3: {
            int index = this.index;
            byte[] bytes = (byte[])source;
            if (index < bytes.length) {
               // Here and in the int, long and short cases, the cursor moves only when the read is
               // in range, so a failed call leaves it unchanged.
               this.index = index + 1;
               result = new UByteBox(bytes[index]);
            } else {
               InputHandler.noSuchElement(String.valueOf(index));
            }
            return result;
         }
         case 4: {
            int index = this.index;
            int[] ints = (int[])source;
            if (index < ints.length) {
               this.index = index + 1;
               result = new UIntBox(ints[index]);
            } else {
               InputHandler.noSuchElement(String.valueOf(index));
            }
            return result;
         }
         case 5: {
            int index = this.index;
            long[] longs = (long[])source;
            if (index < longs.length) {
               this.index = index + 1;
               result = new ULongBox(longs[index]);
            } else {
               InputHandler.noSuchElement(String.valueOf(index));
            }
            return result;
         }
         default: {
            int index = this.index;
            short[] shorts = (short[])source;
            if (index < shorts.length) {
               this.index = index + 1;
               result = new UShortBox(shorts[index]);
            } else {
               InputHandler.noSuchElement(String.valueOf(index));
            }
            return result;
         }
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 2:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 3:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 4:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 5:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
