/*
 * A single shared empty read-only list whose size is always 0. AbstractList therefore supplies
 * empty-list iteration, contains and equals.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty read-only list (Kotlin's emptyList()). */
public final class NoItems extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, 0 included, because size is 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
