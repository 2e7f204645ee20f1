package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a MutableKeySet: walks the used slots of its JobHandle in slot order, and remove
 * frees the slot that next returned last.
 */
public final class KeySetIterator implements Iterator {
    private final JobHandle set;
    private int nextIndex;
    private int current = -1;

    public KeySetIterator(MutableKeySet keys) {
        this.set = keys.mutable;
        this.nextIndex = usedFrom(0);
    }

    /** The first used slot at or after start, or -1. */
    private int usedFrom(int start) {
        for (int i = start; i < this.set.elements.length; i++) {
            if (ScatterDefaults.controlByte(this.set.metadata, i) < ScatterDefaults.EMPTY) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public Object next() {
        if (this.nextIndex < 0) {
            throw new NoSuchElementException();
        }
        this.current = this.nextIndex;
        this.nextIndex = usedFrom(this.current + 1);
        return this.set.elements[this.current];
    }

    @Override
    public void remove() {
        if (this.current < 0) {
            throw new IllegalStateException();
        }
        this.set.removeAt(this.current);
        this.current = -1;
    }
}
