package unnamed;

/** Rounded shapes as the j21 files make them: a the circle (pill), a(dp) rounded corners of a radius. */
public final class RoundedCornerShapes {
    public static final RoundedShape a = RoundedShape.PILL;

    private RoundedCornerShapes() {
    }

    public static RoundedShape a(float radius) {
        return RoundedShape.rounded(radius);
    }

    /** Every corner rounded by percent of the shorter side. */
    public static RoundedShape c(int percent) {
        return new RoundedShape(percent, percent, percent, percent, true);
    }
}
