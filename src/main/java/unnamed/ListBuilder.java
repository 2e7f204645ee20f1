package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list being built (Kotlin's buildList): items are added, then the list is handed on as built. */
public final class ListBuilder extends ArrayList implements ItemList {
    @Override
    public List getItems() {
        return this;
    }

    /** Its list iterator is a ReadOnlyListIterator (the review end sheet walks its items with it, as CursorListBuilder's with a ListCursor). */
    @Override
    public java.util.ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(super.listIterator(index));
    }
}
