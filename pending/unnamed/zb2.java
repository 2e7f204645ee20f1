/*
 * An immutable map backed by a hash trie: lookups hash the key, with null hashing to 0, and
 * descend from the root node at shift 0. update returns this map or a new one built from the node
 * in the NodeUpdate, with the size tracked beside the root. Every mutating Map method throws
 * UnsupportedOperationException, so changes go through update or a MapTrieBuilder. The entry, key
 * and value views are new wrappers over this map on every call.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class zb2 implements Map, FilterPredicate {
    /**
     * A shared empty map made of the empty root node and size 0.
     */
    public static final zb2 EMPTY = new zb2(MapTrieNode.EMPTY, 0);
    public final MapTrieNode node;
    /**
     * The size is kept beside the trie so that size() and isEmpty() need no traversal; update
     * keeps it in step.
     */
    public final int size;

    public zb2(MapTrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    public MapTrieBuilder builder() {
        return newBuilder();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.node.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        Set entrySet = entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            if (ObjectsUtil.areEqual(((Map.Entry) it.next()).getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapSetView(this, (byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this.size != map.size()) {
            return false;
        }
        Iterable<Map.Entry> entrySet = (Iterable) map.entrySet();
        // With the sizes already equal, an empty other map means both maps are empty.
        if (entrySet instanceof Collection && ((Collection) entrySet).isEmpty()) {
            return true;
        }
        for (Map.Entry entry : entrySet) {
            // A null entry in the other map's entry set counts as a mismatch.
            if (entry != null) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object obj2 = get(key);
                // A null from get is ambiguous, so containsKey tells a key mapped to null from a
                // missing key: if the other map maps k to null and this map lacks k, the values
                // match but containsKey fails and the maps differ.
                if (ObjectsUtil.areEqual(value, obj2) && (obj2 != null || containsKey(key))) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Object get(Object obj) {
        return this.node.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final int hashCode() {
        // Hashing the entry set gives equal hashes for equal maps of any implementation, matching
        // equals.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapSetView(this, (byte) 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // Entries are joined as {a, b} with a per-entry formatter built on this map.
        return CollectionUtils.joinToString(entrySet(), ", ", "{", "}", new FontFactory(this, (byte) 2), 24);
    }

    @Override
    public final Collection values() {
        return new MapValuesView(this, (byte) 1);
    }

    public MapTrieBuilder newBuilder() {
        return new MapTrieBuilder(this);
    }

    public final zb2 update(Object obj, Pair2 pair2) {
        int iHashCode = obj != null ? obj.hashCode() : 0;
        // A null result means the trie did not change, so the same map is returned; otherwise the
        // size grows by one only when result.sizeIncreased is set, so replacing a value keeps size
        // 3 while adding a key makes 4.
        NodeUpdate result = this.node.update(iHashCode, 0, obj, pair2);
        if (result == null) {
            return this;
        }
        return new zb2((MapTrieNode) result.node, this.size + (result.sizeIncreased ? 1 : 0));
    }
}
