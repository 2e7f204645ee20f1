/*
 * Set view over an ArrayHashMap that shows either its entries or its keys, chosen by mode. In both
 * modes, size, emptiness and clear go straight to the map, and add and addAll throw. In entry
 * mode, membership and removal look up the entry's key with findKey and then compare the stored
 * value; key mode works on the key alone. remove, removeAll and retainAll call checkMutable before
 * touching the map, except an entry-mode remove of a non-Entry object, which just returns false.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends MutableSetBase {
    // 0 = view over the map's entries, anything else = view over its keys
    public final byte mode;
    public final ArrayHashMap map;

    /**
     * The map is stored by reference, so removals through this view change that map directly.
     */
    public MapView(ArrayHashMap map, byte b) {
        super(0);
        this.mode = b;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Both modes report the map's length, because the view has one entry per key.
        switch (this.mode) {
            case 0:
                return this.map.length;
            default:
                return this.map.length;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        // Entry mode: non-Entry objects are never members. Example: for a map holding a→1, the
        // entry a=1 is contained; a=2 is not, because the stored value differs; and b=1 is not,
        // because findKey returns a negative index.
        switch (this.mode) {
            case 0:
                boolean isEntry = obj instanceof Map.Entry;
                boolean found = false;
                ArrayHashMap backing = this.map;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = backing.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = backing.valueArray;
                        found = EqualityUtil.areEqual(values[index], entry.getValue());
                    }
                }
                return found;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 0:
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                ArrayHashMap entryBacking = this.map;
                return new SnapshotIterator(entryBacking, (byte) 0);
            default:
                ArrayHashMap keyBacking = this.map;
                return new SnapshotIterator(keyBacking, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        // Starts true and is cleared only when nothing is removed, so both branches report whether
        // the set changed.
        boolean removed = true;
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    ArrayHashMap backing = this.map;
                    // The mutability check runs before the lookup, so it applies even when the
                    // entry turns out to be absent.
                    backing.checkMutable();
                    int index = backing.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = backing.valueArray;
                        // Both key and value must match; a matching key with a different value
                        // leaves the map unchanged and returns false.
                        if (EqualityUtil.areEqual(values[index], entry.getValue())) {
                            backing.removeEntryAt(index);
                            return removed;
                        }
                    }
                }
                return false;
            default:
                ArrayHashMap keyBacking = this.map;
                // Key mode checks mutability for any argument, present or not, and then removes by
                // the index that findKey returns.
                keyBacking.checkMutable();
                int keyIndex = keyBacking.findKey(obj);
                if (keyIndex < 0) {
                    removed = false;
                } else {
                    keyBacking.removeEntryAt(keyIndex);
                }
                return removed;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Both modes check mutability up front and then rely on the base set implementation for
        // the bulk operation.
        ArrayHashMap backing = this.map;
        switch (this.mode) {
            case 0:
                backing.checkMutable();
                return super.removeAll(collection);
            default:
                backing.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayHashMap backing = this.map;
        switch (this.mode) {
            case 0:
                backing.checkMutable();
                return super.retainAll(collection);
            default:
                backing.checkMutable();
                return super.retainAll(collection);
        }
    }
}
