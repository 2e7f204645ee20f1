package unnamed;

/**
 * Parent data of a box child: its own alignment in the box (null for the box's), and whether it
 * takes the size of the other children instead of adding to it (t, matchParentSize).
 */
public final class iu {
    public bt alignment;
    public boolean t;

    public iu(bt alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.t = matchParentSize;
    }
}
