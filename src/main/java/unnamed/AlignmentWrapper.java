package unnamed;

/** Where a child goes across a flow line: the line's vertical alignment (top when none is given). */
public final class AlignmentWrapper {
    public final VerticalAlignment alignment;

    public AlignmentWrapper(VerticalAlignment alignment) {
        this.alignment = alignment;
    }

    /** The child's offset from the top of a line of the given height. */
    public int align(int size, int lineSize) {
        return this.alignment != null ? this.alignment.align(size, lineSize) : 0;
    }
}
