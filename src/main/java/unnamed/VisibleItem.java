package unnamed;

/** An item of a lazy list that is on screen: its list index, its offset along the list and its size there. */
public final class VisibleItem {
    public final int index;
    public final int offset;
    public final int size;

    public VisibleItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
