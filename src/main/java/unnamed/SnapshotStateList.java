package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A list whose reads composition observes, like a mutable state: reading it inside a composable
 * records the composable's scope, and a change of its elements invalidates the scopes that read it.
 * Its elements are in the {@link ListContent} of its record ({@link #head}); each change makes new
 * content, so iterators see the elements as they were when they started.
 */
public class SnapshotStateList extends AbstractList<Object> implements StateObject, RandomAccess {
    public SnapshotStateRecord head;

    public SnapshotStateList() {
        this.head = new SnapshotStateRecord(SnapshotKit.h().getId(), ListContent.EMPTY);
    }

    public SnapshotStateList(Collection<?> elements) {
        this.head = new SnapshotStateRecord(SnapshotKit.h().getId(), ListContent.of(elements));
    }

    /** The elements, recording the read for the composing scope. */
    ListContent content() {
        return ((SnapshotStateRecord) SnapshotKit.s(this.head, this)).data;
    }

    /** Replaces the elements with {@code elements} and announces the write. */
    private void write(ArrayList<Object> elements) {
        Snapshot2 snapshot;
        synchronized (SnapshotKit.c) {
            snapshot = SnapshotKit.h();
            SnapshotStateRecord record = (SnapshotStateRecord) SnapshotKit.n(this.head, this, snapshot, this.head);
            record.data = ListContent.of(elements);
            record.modCount++;
            record.version++;
        }
        SnapshotKit.l(snapshot, this);
    }

    int modCount() {
        return ((SnapshotStateRecord) SnapshotKit.f(this.head)).modCount;
    }

    @Override
    public Object get(int index) {
        return content().get(index);
    }

    @Override
    public int size() {
        return content().size();
    }

    @Override
    public Object set(int index, Object element) {
        ArrayList<Object> elements = content().mutableCopy();
        Object previous = elements.set(index, element);
        write(elements);
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        ArrayList<Object> elements = content().mutableCopy();
        elements.add(index, element);
        write(elements);
    }

    @Override
    public Object remove(int index) {
        ArrayList<Object> elements = content().mutableCopy();
        Object removed = elements.remove(index);
        write(elements);
        return removed;
    }

    @Override
    public boolean addAll(int index, Collection<?> added) {
        if (added.isEmpty()) {
            return false;
        }
        ArrayList<Object> elements = content().mutableCopy();
        elements.addAll(index, added);
        write(elements);
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> removed) {
        ArrayList<Object> elements = content().mutableCopy();
        boolean changed = elements.removeAll(removed);
        if (changed) {
            write(elements);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection<?> kept) {
        ArrayList<Object> elements = content().mutableCopy();
        boolean changed = elements.retainAll(kept);
        if (changed) {
            write(elements);
        }
        return changed;
    }

    @Override
    public void clear() {
        if (!content().isEmpty()) {
            write(new ArrayList<>());
        }
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new StateListIterator(this, index);
    }

    @Override
    public StateRecord getHead() {
        return this.head;
    }

    @Override
    public StateRecord transform(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }

    @Override
    public void insertHead(StateRecord record) {
        record.next = this.head;
        this.head = (SnapshotStateRecord) record;
    }

    @Override
    public String toString() {
        return "SnapshotStateList" + ((SnapshotStateRecord) SnapshotKit.f(this.head)).data;
    }
}
