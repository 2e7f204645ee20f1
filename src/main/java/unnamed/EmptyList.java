package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The one shared empty, unmodifiable list, handed out where a value has no items (descriptor
 * annotations, empty query results).
 */
public final class EmptyList extends AbstractList implements RandomAccess, EmptyItemList {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList EMPTY = INSTANCE;
    public static final EmptyList instance = INSTANCE;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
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
