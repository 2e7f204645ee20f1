package unnamed;

/** Where a placeholder's token stands in the editor's text: start, end (exclusive) and the placeholder. */
public final class Range {
    public final int start;
    public final int end;
    public final Placeholder placeholder;

    public Range(int start, int end, Placeholder placeholder) {
        this.start = start;
        this.end = end;
        this.placeholder = placeholder;
    }
}
