/*
 * Wraps the caller's map as a JSON object: reads, equality and hashing go through an unmodifiable
 * view of that same map, and toString prints it as JSON text through JsonWriter.writeElement.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object: an unmodifiable map from key to JsonElement, in the order the keys were given.
 * JsonMap and JsonTreeObject are the names that other files hold it under.
 */
public class ChangeInfo extends JsonElement implements JsonMap {
    public final Map members;
    /**
     * This is a view, not a copy, so later changes made through the public members map show
     * through it.
     */
    private final Map view;

    public ChangeInfo(Map members) {
        this.members = members;
        this.view = java.util.Collections.unmodifiableMap(members);
    }

    @Override public int size() { return view.size(); }
    @Override public boolean isEmpty() { return view.isEmpty(); }
    @Override public boolean containsKey(Object key) { return view.containsKey(key); }
    @Override public boolean containsValue(Object value) { return view.containsValue(value); }
    @Override public Object get(Object key) { return view.get(key); }
    /**
     * The mutators delegate to the unmodifiable view, so put, remove, putAll and clear throw
     * UnsupportedOperationException.
     */
    @Override public Object put(Object key, Object value) { return view.put(key, value); }
    @Override public Object remove(Object key) { return view.remove(key); }
    @Override public void putAll(Map m) { view.putAll(m); }
    @Override public void clear() { view.clear(); }
    @Override public Set keySet() { return view.keySet(); }
    @Override public Collection values() { return view.values(); }
    @Override public Set entrySet() { return view.entrySet(); }

    @Override
    public boolean equals(Object other) {
        // Compares as a map, so it can equal any Map with the same entries, and hashCode follows
        // the same map rule.
        return view.equals(other);
    }

    @Override
    public int hashCode() {
        return view.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        JsonWriter.writeElement(sb, this);
        return sb.toString();
    }
}
