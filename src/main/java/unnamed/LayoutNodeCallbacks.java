/*
 * Callback contract for applying list edits (append, insert, remove a range, move, replace, clear)
 * and a data-changed notice. reset does nothing by default, and bindItem passes getItemKey()
 * together with the anchor item to the block.
 */
package unnamed;

public interface LayoutNodeCallbacks {

    void clearItems();

    Object getItemKey();

    default void reset() {
    }

    default void bindItem(Function2 block, Object anchorItem) {
        Object key = this.getItemKey();
        block.invoke(key, anchorItem);
    }

    void appendItem(Object item);

    void insertAt(int index, Object item);

    void removeRange(int index, int count);

    void moveItem(int fromIndex, int toIndex, int count);

    void replaceAt(int index, Object item);

    void notifyDataChanged();
}
