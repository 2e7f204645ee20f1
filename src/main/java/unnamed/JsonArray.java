/*
 * Wraps a list of JSON elements as a read-only java.util.List in which every list method answers
 * through one unmodifiable view. Equality and hashing follow the List contract, and toString gives
 * JSON text.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A JSON array: an unmodifiable list of its elements in order. JsonList and JsonTreeArray are the names
 * that other files build or check it under.
 */
public class JsonArray extends JsonElement implements List, RandomAccess {
    public final List content;
    /**
     * The same items, under the name that the quick-action parser reads.
     */
    public final List<JsonElement> elements;
    /**
     * Every list method goes to this view, which reads through to content, so changes made to
     * content by another holder show here.
     */
    private final List view;

    public JsonArray(List content) {
        this.content = content;
        // Both fields get the same reference, so content, elements and view all read one backing
        // list.
        this.elements = content;
        this.view = java.util.Collections.unmodifiableList(content);
    }

    @Override public int size() { return view.size(); }
    @Override public boolean isEmpty() { return view.isEmpty(); }
    @Override public boolean contains(Object o) { return view.contains(o); }
    @Override public java.util.Iterator iterator() { return view.iterator(); }
    @Override public Object[] toArray() { return view.toArray(); }
    @Override public Object[] toArray(Object[] a) { return view.toArray(a); }
    /**
     * Every mutator, including those on subList results, goes to the unmodifiable view and so
     * throws UnsupportedOperationException instead of changing the array.
     */
    @Override public boolean add(Object o) { return view.add(o); }
    @Override public boolean remove(Object o) { return view.remove(o); }
    @Override public boolean containsAll(java.util.Collection c) { return view.containsAll(c); }
    @Override public boolean addAll(java.util.Collection c) { return view.addAll(c); }
    @Override public boolean addAll(int index, java.util.Collection c) { return view.addAll(index, c); }
    @Override public boolean removeAll(java.util.Collection c) { return view.removeAll(c); }
    @Override public boolean retainAll(java.util.Collection c) { return view.retainAll(c); }
    @Override public void clear() { view.clear(); }
    @Override public Object get(int index) { return view.get(index); }
    @Override public Object set(int index, Object element) { return view.set(index, element); }
    @Override public void add(int index, Object element) { view.add(index, element); }
    @Override public Object remove(int index) { return view.remove(index); }
    @Override public int indexOf(Object o) { return view.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return view.lastIndexOf(o); }
    @Override public java.util.ListIterator listIterator() { return view.listIterator(); }
    @Override public java.util.ListIterator listIterator(int index) { return view.listIterator(index); }
    /**
     * The sublist is also unmodifiable and reads through to the same elements.
     */
    @Override public List subList(int from, int to) { return view.subList(from, to); }

    @Override
    public boolean equals(Object other) {
        // Under the List contract, this is equal to any List, JSON or not, that has equal elements
        // in the same order.
        return view.equals(other);
    }

    @Override
    public int hashCode() {
        // This matches the List hash, so lists that equals accepts hash alike.
        return view.hashCode();
    }

    @Override
    public String toString() {
        // The text is what JsonWriter.writeElement appends for this array.
        StringBuilder sb = new StringBuilder();
        JsonWriter.writeElement(sb, this);
        return sb.toString();
    }
}
