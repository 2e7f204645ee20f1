/*
 * Base for iterators over an hy1 store that track the next index, the last returned index and the
 * expected modification count. readShort instead treats map as a ByteBuffer, with lastReturned as
 * a base offset and expectedModCount as a limit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    /**
     * Creates the shared yv2.f instance on first use; the int constructor skips this.
     */
    public MapIterator() {
        if (yv2.f == null) {
            yv2.f = new yv2((byte) 22);
        }
    }

    public MapIterator(int i) {
    }

    /**
     * Returns 0 at or beyond expectedModCount; otherwise returns the short at lastReturned plus i.
     */
    public final int readShort(int i) {
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(i + this.lastReturned);
        }
        return 0;
    }

    public final void checkForComodification() {
        if (((hy1) this.map).l != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Moves index past slots whose g entry is negative, stopping at j, so it lands on the next
     * valid slot or at the end.
     */
    public final void advanceToNextValid() {
        while (true) {
            int index = this.index;
            hy1 store = (hy1) this.map;
            if (index >= store.j || store.g[index] >= 0) {
                break;
            }
            this.index = index + 1;
        }
    }

    public final boolean hasNext() {
        return this.index < ((hy1) this.map).j;
    }

    /**
     * Requires a prior next(): if lastReturned is -1, the call goes to Check.failState. After
     * removing the entry, the method clears lastReturned and copies the store's new l, so the
     * iterator's own removal does not trigger checkForComodification.
     */
    public final void remove() {
        hy1 entry = (hy1) this.map;
        checkForComodification();
        if (lastReturned != -1) {
            entry.c();
            entry.k(this.lastReturned);
            lastReturned = -1;
            this.expectedModCount = entry.l;
        } else {
            Check.failState("Call next() before removing element from the iterator.");
        }
    }
}
