package unnamed;

/** One count card of the review end sheet: the count and what it counts. */
public final class SheetItem {
    public final int count;
    public final String label;

    public SheetItem(int count, String label) {
        this.count = count;
        this.label = label;
    }
}
