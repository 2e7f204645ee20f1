package unnamed;

/** A box that a range of text takes on one line (ComposableHost.getBoundingBoxes), in pixels. */
public final class BoxRect extends Bounds {
    public BoxRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
