package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a TableList from the first entry; the kind byte is kept as given. */
public final class y implements Iterator {
    private final TableList list;
    private final byte kind;
    private int index;

    public y(TableList list, byte kind) {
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
