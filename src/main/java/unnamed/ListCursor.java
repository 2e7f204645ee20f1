/*
 * Forwards every call to one wrapped list iterator unchanged and keeps no position or state of its
 * own, so a subclass can override single calls while the rest pass through.
 */
package unnamed;

import java.util.ListIterator;

/** A list iterator handed out by CursorListBuilder (and, as ReadOnlyListIterator, by ListBuilder); it forwards to the list's own iterator. */
public class ListCursor implements ListIterator {
    /**
     * Holds the cursor position, so nextIndex and previousIndex report its counts.
     */
    private final ListIterator delegate;

    public ListCursor(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return this.delegate.previous();
    }

    @Override
    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    /**
     * These change the underlying list through the wrapped iterator; whatever that iterator
     * refuses throws here too.
     */
    @Override
    public void remove() {
        this.delegate.remove();
    }

    @Override
    public void set(Object value) {
        this.delegate.set(value);
    }

    @Override
    public void add(Object value) {
        this.delegate.add(value);
    }
}
