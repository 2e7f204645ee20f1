/*
 * Extends List with getItems, which returns a List of the held items.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
    List getItems();
}
