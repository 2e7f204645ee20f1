package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The elements of a {@link SnapshotStateList} as one record holds them: never changed once made,
 * so records can share it; a change makes a new one.
 */
public final class ListContent extends AbstractList<Object> {
    public static final ListContent EMPTY = new ListContent(new ArrayList<>());

    private final ArrayList<Object> elements;

    private ListContent(ArrayList<Object> elements) {
        this.elements = elements;
    }

    public static ListContent of(Collection<?> elements) {
        return new ListContent(new ArrayList<>(elements));
    }

    @Override
    public Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    /** A copy of the elements to change and make the next content from. */
    public ArrayList<Object> mutableCopy() {
        return new ArrayList<>(this.elements);
    }

    List<Object> asList() {
        return this.elements;
    }
}
