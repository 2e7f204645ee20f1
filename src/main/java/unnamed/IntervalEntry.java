package unnamed;

/** One interval of a lazy list: size items starting at the list index startIndex, all made by value. */
public final class IntervalEntry {
    public final int startIndex;
    public final int size;
    public final IntervalValue value;

    public IntervalEntry(int startIndex, int size, IntervalValue value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
