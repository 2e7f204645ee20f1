package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Sequence operations (Kotlin's take and toList on a Sequence). */
public final class SequenceOps {
    private SequenceOps() {
    }

    /** The first n items of the sequence (fewer when it ends first); a negative n is an error. */
    public static ValueSequence take(Iterable source, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return () -> {
            Iterator items = source.iterator();
            return new Iterator() {
                private int left = n;

                @Override
                public boolean hasNext() {
                    return this.left > 0 && items.hasNext();
                }

                @Override
                public Object next() {
                    if (this.left <= 0) {
                        throw new NoSuchElementException();
                    }
                    this.left--;
                    return items.next();
                }
            };
        };
    }

    /** The sequence's items in a new list. */
    public static List toList(Iterable source) {
        ArrayList list = new ArrayList();
        for (Object item : source) {
            list.add(item);
        }
        return list;
    }
}
