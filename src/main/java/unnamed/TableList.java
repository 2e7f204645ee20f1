package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A fixed, read-only list of entries, such as every synced table in its order. */
public final class TableList extends AbstractList implements RandomAccess {
    private final List items;

    public TableList(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
