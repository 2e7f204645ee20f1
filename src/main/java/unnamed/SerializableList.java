/*
 * Exposes a SnapshotStateList as a java.util.List of ListItem elements that also takes part in the
 * StateObject protocol, with serialization routed to StateListSerializer by the annotation. Almost
 * every List method forwards straight to the delegate. The lookups contains, indexOf, lastIndexOf
 * and remove(Object) first answer false or -1 for any argument that is not a ListItem, while add
 * and set cast their argument and so throw ClassCastException for other types. getHead and
 * insertHead read and write the delegate's own head field.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@SerializableWith(
   with = StateListSerializer.class
)
public final class SerializableList<T extends ListItem> implements List, StateObject, RandomAccess, MappedMarker {
   public static final DecoderImpl Companion = new DecoderImpl();
   public final SnapshotStateList delegate;

   public SerializableList(SnapshotStateList delegate) {
      this.delegate = delegate;
   }

   @Override
   public final StateRecord getHead() {
      return this.delegate.head;
   }

   @Override
   public final boolean add(Object o) {
      ListItem item = (ListItem)o;
      return this.delegate.add(item);
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      return this.delegate.addAll(index, collection);
   }

   @Override
   public final StateRecord transform(StateRecord previous, StateRecord current, StateRecord applied) {
      // Returns null for every combination of previous, current and applied records.
      return null;
   }

   @Override
   public final void clear() {
      this.delegate.clear();
   }

   @Override
   public final boolean contains(Object o) {
      if (!(o instanceof ListItem)) {
         return false;
      }
      ListItem item = (ListItem)o;
      return this.delegate.contains(item);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.delegate.containsAll(collection);
   }

   @Override
   public final void insertHead(StateRecord record) {
      SnapshotStateList delegate = this.delegate;
      // Prepends the record: it takes the current head as its successor and becomes the new head,
      // and it must be a SnapshotStateRecord or the cast fails.
      record.next = delegate.head;
      delegate.head = (SnapshotStateRecord)record;
   }

   public final void addElement(ListItem item) {
      this.delegate.add(item);
   }

   @Override
   public final Object get(int index) {
      return (ListItem)this.delegate.get(index);
   }

   @Override
   public final int indexOf(Object o) {
      if (!(o instanceof ListItem)) {
         return -1;
      }
      ListItem item = (ListItem)o;
      return this.delegate.indexOf(item);
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      // Both iterator() and listIterator() return the delegate's listIterator.
      return this.delegate.listIterator();
   }

   @Override
   public final int lastIndexOf(Object o) {
      if (!(o instanceof ListItem)) {
         return -1;
      }
      ListItem item = (ListItem)o;
      return this.delegate.lastIndexOf(item);
   }

   @Override
   public final ListIterator listIterator(int index) {
      SnapshotStateList delegate = this.delegate;
      // Builds a StateListIterator over the delegate at the given index instead of calling the
      // delegate's listIterator(int).
      return new StateListIterator(delegate, index);
   }

   @Override
   public final boolean remove(Object o) {
      if (!(o instanceof ListItem)) {
         return false;
      }
      ListItem item = (ListItem)o;
      return this.delegate.remove(item);
   }

   @Override
   public final boolean removeAll(Collection collection) {
      return this.delegate.removeAll(collection);
   }

   @Override
   public final boolean retainAll(Collection collection) {
      return this.delegate.retainAll(collection);
   }

   @Override
   public final Object set(int index, Object o) {
      ListItem item = (ListItem)o;
      return (ListItem)this.delegate.set(index, item);
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      return this.delegate.subList(fromIndex, toIndex);
   }

   @Override
   public final Object[] toArray() {
      // Both toArray forms build the array from this wrapper through ArrayConversion instead of
      // delegating.
      return ArrayConversion.toArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return ArrayConversion.toTypedArray(this, array);
   }

   @Override
   public final boolean addAll(Collection collection) {
      return this.delegate.addAll(collection);
   }

   @Override
   public final void add(int index, Object o) {
      ListItem item = (ListItem)o;
      this.delegate.add(index, item);
   }

   @Override
   public final ListIterator listIterator() {
      return this.delegate.listIterator();
   }

   @Override
   public final Object remove(int index) {
      return (ListItem)this.delegate.remove(index);
   }
}
