/*
 * One iterator type serving two sources, chosen by kind. Over an AttributeSet it yields
 * AttributeEntry objects and skips keys that isInternalKey flags. Over an IndexedCollection it
 * reads elements by index up to a size captured at construction. The two int fields change meaning
 * with kind. Every attribute step compares the set's size with the expected size and throws
 * ConcurrentModificationException on a mismatch. Removal only works for attribute sets.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    // 0 iterates an AttributeSet, 1 an IndexedCollection.
    public final byte kind;
    public final Iterable source;
    // Kind 0: expected size of the set; kind 1: next index.
    public int expectedSizeOrIndex;
    // Kind 0: current index; kind 1: size of the collection.
    public int indexOrSize;

    public IndexedIterator(IndexedCollection collection) {
        kind = 1;
        this.source = collection;
        expectedSizeOrIndex = 0;
        // The size is read once, so elements added or removed later are not noticed.
        indexOrSize = collection.size();
    }

    public IndexedIterator(AttributeSet map) {
        kind = 0;
        this.source = map;
        expectedSizeOrIndex = map.size;
        indexOrSize = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: {
                AttributeSet collection = (AttributeSet) source;
                if (collection.size != expectedSizeOrIndex) {
                    throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
                }

                // Internal keys are skipped only here. next does not skip them, so next relies on
                // hasNext running first to avoid returning an internal key.
                while (indexOrSize < collection.size && AttributeSet.isInternalKey(collection.keys[indexOrSize])) {
                    indexOrSize++;
                }

                return indexOrSize < collection.size;
            }
            default:
                return expectedSizeOrIndex < indexOrSize;
        }
    }

    @Override
    public final Object next() {
        Object result = null;
        switch (kind) {
            case 0: {
                AttributeSet collection = (AttributeSet) source;
                int size = collection.size;
                if (size != expectedSizeOrIndex) {
                    throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
                }
                if (indexOrSize < size) {
                    String key = collection.keys[indexOrSize];
                    result = new AttributeEntry(key, (String) collection.values[indexOrSize], collection);
                    indexOrSize++;
                } else {
                    // Called past the end; if it returns, next returns null.
                    Check.noSuchElement();
                }
                return result;
            }
            default: {
                int index = expectedSizeOrIndex;
                if (index < indexOrSize) {
                    expectedSizeOrIndex = index + 1;
                    result = ((IndexedCollection) source).elementAt(index);
                } else {
                    Check.noSuchElement();
                }
                return result;
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                ((AttributeSet) source).removeAt(--indexOrSize);
                // Lowers the expected size by one to match the set after removal, so the next size
                // check does not throw.
                expectedSizeOrIndex--;
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
