package unnamed;

/** Rounded corner shapes under the names some screens make them by (see RoundedShape). Others add beside. */
public final class Shapes {
    /** The round shape (a pill on a square area is a circle): the scan overlay's loading badge. */
    public static final RoundedShape DEFAULT = DpKt.CIRCLE;

    private Shapes() {
    }

    /** All four corners rounded by radius dp. */
    public static RoundedShape roundedCorner(float radius) {
        return new RoundedShape(radius);
    }

    /** Each corner rounded by its own radius in dp. */
    public static RoundedShape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedShape(topStart, topEnd, bottomEnd, bottomStart, false);
    }

    /** rounded(radius) under the name the seam chip calls it by; see RoundedShape.rounded. */
    public static RoundedShape rounded(float radius) {
        return RoundedShape.rounded(radius);
    }
}
