package unnamed;

/**
 * A range of an annotated text while it is built (yg): the item (a style or an annotation), its
 * start, its end (Integer.MIN_VALUE while the range is still open) and a tag.
 */
public final class xg {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public xg(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** With a mask: bit 2 leaves the range open (no end yet); the tag is empty. */
    public xg(Object item, int start, int end, int mask) {
        this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, "");
    }

    /** The finished range; one still open runs to the end of a text of this length. */
    public StyleRange toRange(int length) {
        return new StyleRange(this.item, this.start, this.end == Integer.MIN_VALUE ? length : this.end, this.tag);
    }
}
