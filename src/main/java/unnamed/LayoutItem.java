package unnamed;

/** An item of a reader list whose key selects the TextRequest to lay out for it. */
public final class LayoutItem {
    public final Object key;

    public LayoutItem(Object key) {
        this.key = key;
    }
}
