package unnamed;

/**
 * A style over a range of an annotated text: the item (a SpanAttributes), its start and end (an
 * end of Integer.MIN_VALUE runs to the end of the text) and a tag. resolve (toRange) gives the
 * range with the end fixed for a text of a length.
 */
public final class StyleRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public StyleRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** With a mask: bit 3 leaves the tag empty. */
    public StyleRange(Object item, int start, int end, int mask) {
        this(item, start, end, "");
    }

    public StyleRange(int start, int end, Object item) {
        this(item, start, end, "");
    }

    public StyleRange resolve(int length) {
        return new StyleRange(this.item, this.start, this.end == Integer.MIN_VALUE ? length : this.end, this.tag);
    }

    public StyleRange toRange(int length) {
        return resolve(length);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StyleRange)) {
            return false;
        }
        StyleRange range = (StyleRange) other;
        return ObjectsUtil.areEqual(range.item, this.item) && range.start == this.start && range.end == this.end && ObjectsUtil.areEqual(range.tag, this.tag);
    }

    @Override
    public int hashCode() {
        return ((this.item != null ? this.item.hashCode() : 0) * 31 + this.start) * 31 + this.end;
    }

    @Override
    public String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
