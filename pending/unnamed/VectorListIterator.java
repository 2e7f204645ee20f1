/*
 * Walks a VectorBuilder in both directions. The first elements are read through a
 * VectorTrieIterator over the builder's trie, and the rest come straight from its tail array. The
 * cursor index and size come from IndexedListIterator. Every call first compares expectedModCount
 * with the builder's count, so a change made by any other path fails fast. The mutators add,
 * remove and set write through the builder, then take its new size and mod count and rebuild the
 * trie iterator, because the root and its depth may differ afterwards.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class VectorListIterator
extends IndexedListIterator {
    /**
     * Null whenever the builder has no root, meaning every element sits in the tail.
     */
    public VectorTrieIterator trieIterator;
    public final VectorBuilder vector;
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous; -1 makes remove and set throw until
     * one of them is called again.
     */
    public int lastIteratedIndex;

    public VectorListIterator(VectorBuilder vector, int index) {
        super(index, vector.size);
        this.vector = vector;
        this.expectedModCount = vector.getModCount();
        this.lastIteratedIndex = -1;
        this.updateTrieIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object object) {
        this.checkForComodification();
        int n = this.index;
        VectorBuilder vector = this.vector;
        vector.add(n, object);
        // Stepping past the inserted element means the following next returns the element that was
        // at the cursor before.
        this.index = n + 1;
        this.size = vector.getSize();
        this.expectedModCount = vector.getModCount();
        this.lastIteratedIndex = -1;
        this.updateTrieIterator();
    }

    // Re-points the trie iterator at the builder's current root, or drops it when there is no root.
    public final void updateTrieIterator() {
        VectorBuilder vector = this.vector;
        Object[] root = vector.root;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // Number of elements held in the trie: size minus one, rounded down to a multiple of 32.
        // For size 70 the trie holds 64 and the tail holds 6.
        int trieSize = vector.size - 1 & ~0x1f;
        int index = this.index;
        if (index > trieSize) {
            index = trieSize;
        }
        // Each level uses 5 bits of shift, so rootShift 5 gives a height of 2.
        int height = vector.rootShift / 5 + 1;
        VectorTrieIterator iterator = this.trieIterator;
        if (iterator == null) {
            this.trieIterator = new VectorTrieIterator(root, index, trieSize, height);
            return;
        }
        iterator.index = index;
        iterator.size = trieSize;
        iterator.height = height;
        Object[] path = iterator.path;
        if (path.length < height) {
            path = new Object[height];
            iterator.path = path;
        }
        int offset = 0;
        path[0] = root;
        // A cursor at the very end of the trie has no leaf to stand on, so the path is filled for
        // the element before it and the iterator is marked as sitting on the right edge.
        if (index == trieSize) {
            offset = 1;
        }
        iterator.isInRightEdge = offset != 0;
        iterator.fillPath(index - offset, 1);
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        if (this.hasNext()) {
            int n = this.index;
            this.lastIteratedIndex = n;
            VectorTrieIterator iterator = this.trieIterator;
            VectorBuilder vector = this.vector;
            if (iterator == null) {
                Object[] tail = vector.tail;
                this.index = n + 1;
                return tail[n];
            }
            if (iterator.hasNext()) {
                this.index++;
                return iterator.next();
            }
            // The trie is used up here, so the tail index is the cursor minus trieSize; with
            // trieSize 64, cursor 66 reads tail[2].
            return vector.tail[this.index++ - iterator.size];
        }
        Check.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        if (this.hasPrevious()) {
            int n = this.index;
            this.lastIteratedIndex = n - 1;
            VectorTrieIterator iterator = this.trieIterator;
            VectorBuilder vector = this.vector;
            if (iterator == null) {
                Object[] tail = vector.tail;
                n--;
                this.index = n;
                return tail[n];
            }
            int trieSize = iterator.size;
            // A cursor beyond the trie means the previous element is still in the tail; cursor 66
            // with trieSize 64 reads tail[1].
            if (n > trieSize) {
                Object[] tail = vector.tail;
                n--;
                this.index = n;
                return tail[n - trieSize];
            }
            n--;
            this.index = n;
            return iterator.previous();
        }
        Check.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        int n = this.lastIteratedIndex;
        if (n == -1) {
            throw new IllegalStateException();
        }
        VectorBuilder vector = this.vector;
        vector.removeAt(n);
        n = this.lastIteratedIndex;
        // After next, the removed element lies behind the cursor, which steps back onto it; after
        // previous, it equals the cursor, which stays put.
        if (n < this.index) {
            this.index = n;
        }
        this.size = vector.getSize();
        this.expectedModCount = vector.getModCount();
        this.lastIteratedIndex = -1;
        this.updateTrieIterator();
    }

    @Override
    public final void set(Object object) {
        this.checkForComodification();
        int n = this.lastIteratedIndex;
        if (n == -1) {
            throw new IllegalStateException();
        }
        VectorBuilder vector = this.vector;
        vector.set(n, object);
        this.expectedModCount = vector.getModCount();
        // set keeps lastIteratedIndex, so it can be repeated; the trie iterator is re-pointed at
        // the builder's current root.
        this.updateTrieIterator();
    }
}
