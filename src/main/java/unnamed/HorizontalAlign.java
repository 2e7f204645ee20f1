package unnamed;

/** A horizontal alignment under the name some screens use; see HorizontalAlignment. */
public interface HorizontalAlign extends HorizontalAlignment {
    /**
     * Where a spaced arrangement moves its group of children when space is left over: the offset
     * this alignment gives a child of size 0 in that much space.
     */
    default int align(int space, DirectionMode layoutDirection) {
        return align(0, space, (LayoutDirection) layoutDirection);
    }
}
