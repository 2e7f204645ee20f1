package unnamed;

/** An immutable map (kotlinx's PersistentHashMap): each change answers a new map over a new root node. */
public final class TrieMap {
    public static final TrieMap EMPTY = new TrieMap(TrieNode.EMPTY, 0);

    public final TrieNode root;
    public final int size;

    public TrieMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return this.root.get(key);
    }

    /** The map with key mapped to value; this same map when it already holds that value. */
    public TrieMap put(Object key, Object value) {
        boolean present = this.root.containsKey(key);
        if (present && this.root.get(key) == value) {
            return this;
        }
        return new TrieMap(this.root.put(key, value), present ? this.size : this.size + 1);
    }
}
