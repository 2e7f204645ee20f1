package unnamed;

/** A corner's size in dp, as Dimens keeps its sizes beside the rounded shapes. */
public final class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
