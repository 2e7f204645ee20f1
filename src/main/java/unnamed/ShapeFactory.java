package unnamed;

/** Shapes under the name some screens make them by; see RoundedShape. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** Every corner rounded by radius dp. */
    public static RoundedShape rounded(float radius) {
        return RoundedShape.rounded(radius);
    }

    /** Every corner rounded by half the shorter side. */
    public static final RoundedShape PILL = RoundedShape.PILL;
}
