/*
 * Walks an ArrayMap by position and serves as its own Map.Entry, so next hands back this same
 * object at every step. index starts at -1 and end one below map.g, and next moves index forward.
 * getKey, getValue, setValue, equals and hashCode then read or write the map at the current index.
 * They work only while entryValid is set, which next turns on and remove turns off, so an entry
 * kept after the iterator moves on shows the new position.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    /**
     * True from a call to next until the following remove; every entry accessor and remove check
     * it.
     */
    public boolean entryValid;
    public final ArrayMap map;
    /**
     * The last position next may reach; it drops by one on each remove.
     */
    public int end;
    public int index;

    public MapEntryIterator(ArrayMap map) {
        this.map = map;
        this.end = map.g - 1;
        this.index = -1;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (this.entryValid) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                int i = this.index;
                ArrayMap hashingMap = this.map;
                // Matches another entry only when both its key and its value equal those at the
                // current index, with nulls compared safely.
                if (ObjectsUtil.areEqual(key, hashingMap.g(i)) && ObjectsUtil.areEqual(entry.getValue(), hashingMap.k(this.index))) {
                    return true;
                }
                return false;
            }
            return false;
        }
        FunctionHelper.failState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.entryValid) {
            return this.map.g(this.index);
        }
        FunctionHelper.failState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.entryValid) {
            return this.map.k(this.index);
        }
        FunctionHelper.failState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.index < this.end) {
            return true;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.entryValid) {
            int i3 = this.index;
            ArrayMap hashingMap = this.map;
            Object g = hashingMap.g(i3);
            Object k = hashingMap.k(this.index);
            if (g != null) {
                i = g.hashCode();
            } else {
                i = 0;
            }
            if (k != null) {
                i2 = k.hashCode();
            }
            // Key hash XOR value hash, with null counting as 0, so a key hash of 7 and a value
            // hash of 3 give 4.
            return i ^ i2;
        }
        FunctionHelper.failState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // hasNext holds while index is below end, so with map.g of 3, next yields positions 0, 1
        // and 2.
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        FunctionHelper.failNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.entryValid) {
            this.map.i(this.index);
            // Stepping index and end back by one makes the following next return the same position
            // again, and the walk stops one step earlier. A second remove without next throws
            // IllegalStateException, because entryValid is now false.
            this.index--;
            this.end--;
            this.entryValid = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.entryValid) {
            return this.map.j(this.index, obj);
        }
        FunctionHelper.failState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Goes through getKey and getValue, so it is subject to the same entryValid check.
        return getKey() + "=" + getValue();
    }
}
