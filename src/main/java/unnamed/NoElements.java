package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator over nothing (Kotlin's EmptyIterator): an empty list's rows in SwitchedContentLambda. */
public final class NoElements implements Iterator<Object> {
    public static final NoElements INSTANCE = new NoElements();

    private NoElements() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
