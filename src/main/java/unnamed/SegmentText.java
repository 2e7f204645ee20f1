package unnamed;

/** One picked block in the vision summary: its trimmed text and the index of its block. */
public final class SegmentText {
    public final String text;
    public final int index;

    public SegmentText(String text, int index) {
        this.text = text;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SegmentText && this.text.equals(((SegmentText) other).text) && this.index == ((SegmentText) other).index;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + this.index;
    }

    @Override
    public String toString() {
        return "SegmentText(text=" + this.text + ", index=" + this.index + ")";
    }
}
