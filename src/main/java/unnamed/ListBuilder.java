package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list being built (Kotlin's buildList): items are added, then the list is handed on as built. */
public final class ListBuilder extends ArrayList implements ItemList {
    @Override
    public List getItems() {
        return this;
    }
}
