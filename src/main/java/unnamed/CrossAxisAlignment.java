package unnamed;

/**
 * Where a child goes across a row's or column's main axis: n gives its offset for its size in
 * the available space and the layout direction. VerticalCrossAxisAlignment is one.
 */
public abstract class CrossAxisAlignment {
    public abstract int n(int size, int availableSpace, Extras extras);
}
