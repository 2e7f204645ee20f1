package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list by index (kind 0: first to last), as the enum entry lists are walked. */
public final class EntryIterator implements Iterator {
    public final List list;
    public final byte kind;
    private int index;

    public EntryIterator(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
