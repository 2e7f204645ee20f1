/*
 * Pairs each item of a wrapped iterator with its position from 0; hasNext only asks the source,
 * and next advances the counter before taking the source's item.
 */
package unnamed;

import java.util.Iterator;

/** Hands out the items of source as IndexedItem, counting from 0 (Kotlin's IndexingIterator). */
public class IndexedItemIterator implements Iterator {
    public final Iterator source;
    private int index;

    public IndexedItemIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public IndexedItem next() {
        int position = this.index++;
        // After Integer.MAX_VALUE items the counter wraps negative, so this throws before the
        // source's next item is consumed.
        if (position < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedItem(position, this.source.next());
    }
}
