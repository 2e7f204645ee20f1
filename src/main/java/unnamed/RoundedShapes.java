package unnamed;

/** Rounded shapes under the name some screens make them by; see RoundedShape. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return RoundedShape.rounded(radius);
    }
}
