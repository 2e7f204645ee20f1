package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The immutable node that holds a {@link TrieMap}'s entries. A change answers a new node and
 * leaves this one as it was (here the node keeps its entries in one map that each change copies).
 */
public final class TrieNode {
    static final TrieNode EMPTY = new TrieNode(new LinkedHashMap());

    private final LinkedHashMap entries;

    private TrieNode(LinkedHashMap entries) {
        this.entries = entries;
    }

    Object get(Object key) {
        return this.entries.get(key);
    }

    boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    /** The node with key mapped to value. */
    TrieNode put(Object key, Object value) {
        LinkedHashMap copy = new LinkedHashMap(this.entries);
        copy.put(key, value);
        return new TrieNode(copy);
    }

    /**
     * The node without key (whose hash is keyHash, at trie depth shift): this same node when key is
     * absent, null when nothing is left.
     */
    public TrieNode remove(int keyHash, Object key, int shift) {
        if (!this.entries.containsKey(key)) {
            return this;
        }
        if (this.entries.size() == 1) {
            return null;
        }
        LinkedHashMap copy = new LinkedHashMap(this.entries);
        copy.remove(key);
        return new TrieNode(copy);
    }

    Map asMap() {
        return java.util.Collections.unmodifiableMap(this.entries);
    }
}
