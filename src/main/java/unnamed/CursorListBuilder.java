package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/** A list filled in one pass and then read; its iterators are ListCursors. */
public final class CursorListBuilder extends ArrayList {
    @Override
    public ListIterator listIterator(int index) {
        return new ListCursor(super.listIterator(index));
    }
}
