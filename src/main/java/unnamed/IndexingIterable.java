package unnamed;

import java.util.Iterator;

/** The items of an iterable each paired with its index (Kotlin's withIndex()). */
public class IndexingIterable implements Iterable {
    private final Iterable source;

    public IndexingIterable(Iterable source, byte kind) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new IndexingIterator(this.source.iterator());
    }
}
