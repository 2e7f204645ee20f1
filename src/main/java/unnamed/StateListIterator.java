/*
 * Walks a SnapshotStateList both ways with a cursor that sits between elements, and routes remove,
 * set and add back to the list. The iterator keeps the list's mod count from when it was made or
 * last changed the list itself, so only changes made by other means fail check().
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over a {@link SnapshotStateList}: it moves over the elements, and its changes go
 * to the list; a change made to the list by other means meanwhile ends it with
 * ConcurrentModificationException.
 */
public final class StateListIterator implements ListIterator<Object> {
    private final SnapshotStateList list;
    private int index;
    /**
     * The slot last handed out by next or previous, or -1 when there is none. Remove and add reset
     * it to -1, so a second remove in a row throws IllegalStateException.
     */
    private int lastIndex = -1;
    private int expectedModCount;

    public StateListIterator(SnapshotStateList list, int index) {
        this.list = list;
        this.index = index;
        this.expectedModCount = list.modCount();
    }

    private void check() {
        if (this.list.modCount() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        check();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastIndex = this.index;
        // The post-increment hands out the old slot. On [a, b] from index 0 it returns a, sets
        // lastIndex 0 and leaves the cursor at 1.
        return this.list.get(this.index++);
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        check();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor is lowered before the read, so previous right after next returns the same
        // element again, at the same slot.
        this.lastIndex = --this.index;
        return this.list.get(this.index);
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        check();
        if (this.lastIndex < 0) {
            throw new IllegalStateException();
        }
        this.list.remove(this.lastIndex);
        // The cursor goes back to the removed slot, where the following element now sits. After
        // next returned the element at 2 (cursor 3), remove leaves the cursor at 2, so next
        // returns what shifted down.
        this.index = this.lastIndex;
        this.lastIndex = -1;
        // The iterator takes up the list's new count, so its own change does not trip the next
        // check().
        this.expectedModCount = this.list.modCount();
    }

    @Override
    public void set(Object element) {
        check();
        if (this.lastIndex < 0) {
            throw new IllegalStateException();
        }
        this.list.set(this.lastIndex, element);
        this.expectedModCount = this.list.modCount();
    }

    @Override
    public void add(Object element) {
        check();
        // The element goes in before the cursor, and the cursor moves past it. Next therefore
        // skips the new element, while previous would return it.
        this.list.add(this.index++, element);
        this.lastIndex = -1;
        this.expectedModCount = this.list.modCount();
    }
}
