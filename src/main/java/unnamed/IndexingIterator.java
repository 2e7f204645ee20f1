package unnamed;

import java.util.Iterator;

/** IndexedItemIterator under the name the add-word view model casts to. */
public final class IndexingIterator extends IndexedItemIterator {
    public IndexingIterator(Iterator source) {
        super(source);
    }
}
