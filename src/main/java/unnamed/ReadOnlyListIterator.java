package unnamed;

import java.util.ListIterator;

/** ListBuilder's list iterator (a ListCursor) under the name the review end sheet casts it to. */
public final class ReadOnlyListIterator extends ListCursor {
    public ReadOnlyListIterator(ListIterator delegate) {
        super(delegate);
    }
}
