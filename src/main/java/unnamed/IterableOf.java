package unnamed;

import java.util.Iterator;

/** The iterator source that withIndex reads: the items' own iterator (the kind names the caller's lambda). */
public class IterableOf implements Iterable {
    private final Iterable items;
    private final byte kind;

    public IterableOf(Iterable items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }
}
