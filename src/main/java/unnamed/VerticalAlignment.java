package unnamed;

/** Where a child of some height goes in a column of free space: its y offset. */
public interface VerticalAlignment {
    int align(int size, int space);
}
