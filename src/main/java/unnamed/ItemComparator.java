/*
 * Compares entries of two ItemLists at positions shifted by a shared offset; itemsMatch counts two
 * entries as matching when they are equal or share a runtime class.
 */
package unnamed;

public final class ItemComparator {
    public final ItemOwner owner;
    public ModifierNodeBase layout;
    public int offset;
    public ItemList leftItems;
    public ItemList rightItems;
    public boolean strict;

    public ItemComparator(ItemOwner itemowner, ModifierNodeBase modifiernodebase, int offset, ItemList leftItems, ItemList rightItems, boolean strict) {
        owner = itemowner;
        layout = modifiernodebase;
        this.offset = offset;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
        this.strict = strict;
    }

    /**
     * Both indices get the same offset, so with offset 5, idx1 2 and idx2 3 it compares left item
     * 7 with right item 8; entries of different classes never match.
     */
    public final boolean itemsMatch(int idx1, int idx2) {
        ListItem l = (ListItem) leftItems.get(offset + idx1);
        ListItem l2 = (ListItem) rightItems.get(offset + idx2);
        if (ObjectsUtil.areEqual(l, l2))
            return true;
        return l.getClass() == l2.getClass();
    }
}
