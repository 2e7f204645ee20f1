package unnamed;

/** An item together with its position (Kotlin's IndexedValue), as IndexingIterator hands it out. */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
