/*
 * Writable entry returned by a map iterator: it copies the key and value of the iterator's last
 * entry, and setValue writes through to the iterator's map.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class PersistentMapEntry implements Map.Entry, MutableEntryMarker {

    public final Object key;
    public final MapIterator owner;
    public Object value;

    public PersistentMapEntry(MapIterator owner) {
        this.owner = owner;
        this.key = owner.lastEntry.getKey();
        this.value = owner.lastEntry.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        MapIterator iter = owner;
        ObservableHashMap vm = iter.map;
        // A mod count that differs from the iterator's expected one means the map changed since
        // the iterator last matched it, so the write is refused with
        // ConcurrentModificationException.
        if (vm.readState().modCount != iter.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object oldValue = this.value;
        vm.put(key, newValue);
        this.value = newValue;
        return oldValue;
    }
}
