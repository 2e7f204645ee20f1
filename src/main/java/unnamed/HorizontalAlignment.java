package unnamed;

/** Where a child of some width goes across a row of free space: its x offset. */
public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
