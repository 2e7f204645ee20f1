/*
 * Lazily yields only the items of the iterable's source that its filter accepts, looking ahead at
 * most one match at a time. hasNext and next both call advance when state is -1. advance pulls
 * from the underlying iterator until an accepted item is stored in nextItem (state 1) or the
 * source runs out (state 0). next then hands out that item and resets state to -1, so the
 * following call looks ahead again.
 */
package unnamed;

import java.util.Iterator;

public final class FilterIterator implements Iterator, FilterPredicate {
   public final FilteredIterable iterable;
   public Object nextItem;
   // -1: not yet looked ahead, 0: exhausted, 1: nextItem holds a match
   public int state;
   public final Iterator iterator;

   public FilterIterator(FilteredIterable iterable) {
      this.iterable = iterable;
      this.iterator = iterable.source.iterator();
      this.state = -1;
   }

   public final void advance() {
      Iterator iterator = this.iterator;

      boolean found;
      while(true) {
         boolean hasMore = iterator.hasNext();
         found = false;
         if (!hasMore) {
            break;
         }

         Object item = iterator.next();
         // The filter's result is unboxed from Boolean, so the filter must return a non-null
         // Boolean for each item.
         if ((Boolean)this.iterable.filter.accept(item)) {
            found = true;
            this.nextItem = item;
            this.state = 1;
            break;
         }
      }

      if (!found) {
         this.state = 0;
      }

   }

   @Override
   public final boolean hasNext() {
      // Repeated hasNext calls look ahead only once, because state stays 1 until next consumes the
      // stored item.
      if (this.state == -1) {
         this.advance();
      }

      boolean hasNext;
      if (this.state == 1) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }

   @Override
   public final Object next() {
      if (this.state == -1) {
         this.advance();
      }

      if (this.state == 0) {
         Logger2.failNoSuchElement();
         return null;
      } else {
         Object item = this.nextItem;
         // Dropping the stored reference and returning to -1 makes the next hasNext or next call
         // fetch a fresh match rather than return this one again.
         this.nextItem = null;
         this.state = -1;
         return item;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
