/*
 * Exposes one slot of a BackingMap as a Map.Entry; the slot is found by a fixed index into the
 * map's parallel keys and values arrays. The map's modCount is captured at construction, and every
 * read or write first compares it with the current count and throws
 * ConcurrentModificationException once the map has changed. setValue writes straight into the
 * map's values array and creates that array on first use.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class ModMapEntry implements Map.Entry, cg1 {

  public final BackingMap map;
  public final int index;
  public final int expectedModCount;

  public ModMapEntry(BackingMap backingMap, int index) {
    super();
    backingMap.getClass();
    this.map = backingMap;
    this.index = index;
    // The snapshot is taken once and never refreshed, so any later change to the map makes this
    // entry unusable for good.
    this.expectedModCount = backingMap.modCount;
  }

  public final void checkForComodification() {

    if (this.map.modCount != this.expectedModCount) {

      throw new ConcurrentModificationException(
          "The backing map has been modified after this entry was obtained.");
    }
  }

  @Override
  public final boolean equals(Object other) {

    if (!(other instanceof Map.Entry)) {

      return false;
    }

    Map.Entry otherEntry = (Map.Entry) other;

    return ObjectsUtil.equal(otherEntry.getKey(), getKey())
        && ObjectsUtil.equal(otherEntry.getValue(), getValue());
  }

  @Override
  public final Object getKey() {

    checkForComodification();

    return this.map.keys[this.index];
  }

  @Override
  public final Object getValue() {

    checkForComodification();

    Object[] values = this.map.values;

    // The map's values array can still be null before the first setValue; in that case this call
    // throws NullPointerException instead of returning null.
    values.getClass();

    return values[this.index];
  }

  @Override
  public final int hashCode() {

    int keyHash;
    int valueHash;

    Object key = getKey();

    if (key != null) {

      keyHash = key.hashCode();

    } else {

      keyHash = 0;
    }

    Object value = getValue();

    if (value != null) {

      valueHash = value.hashCode();

    } else {

      valueHash = 0;
    }

    // Follows the Map.Entry hash rule: key hash 5 and value hash 3 give 6, and a null key or value
    // counts as 0.
    return keyHash ^ valueHash;
  }

  @Override
  public final Object setValue(Object obj) {

    int capacity;

    checkForComodification();

    BackingMap backingMap = this.map;

    backingMap.checkMutable();

    Object[] values = backingMap.values;

    // Sized to keys.length so every key index has a matching value slot.
    if (values == null) {

      capacity = backingMap.keys.length;

      if (capacity < 0) {

        FunctionHelper.failArgumentMessage("capacity must be non-negative.");

        return null;
      } else {

        values = new Object[capacity];

        backingMap.values = values;
      }
    }

    int i = this.index;

    // Returns the previous value, which is null in a freshly created array.
    Object result = values[i];

    values[i] = obj;

    return result;
  }

  @Override
  public final String toString() {
    return getKey() + "=" + getValue();
  }
}
