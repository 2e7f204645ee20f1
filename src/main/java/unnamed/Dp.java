package unnamed;

/**
 * A dp size boxed, as the surface files provide and read the running elevation (value; NaN is
 * unspecified): DpValue under the name those files use.
 */
public final class Dp extends DpValue {
    public Dp(float value) {
        super(value);
    }

    public static boolean equalsFloat(float first, float second) {
        return isEqual(first, second);
    }
}
