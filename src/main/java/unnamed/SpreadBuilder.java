package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Kotlin's SpreadBuilder under its short name: the list that a call with a spread argument
 * ({@code f(a, b, *rest)}) is gathered into; {@code a} is the list, {@code a(array)} adds the spread
 * elements.
 */
public final class SpreadBuilder {
    public final ArrayList a;

    public SpreadBuilder(int size) {
        this.a = new ArrayList(size);
    }

    /** Adds the elements of an array, collection, iterable or iterator, in order. */
    public void a(Object spread) {
        if (spread == null) {
            return;
        }
        if (spread instanceof Object[]) {
            Object[] items = (Object[]) spread;
            if (items.length > 0) {
                a.ensureCapacity(a.size() + items.length);
                Collections.addAll(a, items);
            }
        } else if (spread instanceof Collection) {
            a.addAll((Collection) spread);
        } else if (spread instanceof Iterable) {
            for (Object item : (Iterable) spread) {
                a.add(item);
            }
        } else if (spread instanceof Iterator) {
            Iterator items = (Iterator) spread;
            while (items.hasNext()) {
                a.add(items.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
        }
    }
}
