package unnamed;

/** What a lazy grid tells about its layout: the axis it scrolls along. */
public class GridLayoutInfo {
    public final Orientation2 orientation;

    public GridLayoutInfo(Orientation2 orientation) {
        this.orientation = orientation;
    }
}
