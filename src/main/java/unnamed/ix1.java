package unnamed;

/** The placement scope under its short name: the scope LayoutResult hands its placement block. */
public class ix1 extends PlacementTarget {
    public ix1(int parentWidth, LayoutDirection parentLayoutDirection) {
        super(parentWidth, parentLayoutDirection);
    }
}
