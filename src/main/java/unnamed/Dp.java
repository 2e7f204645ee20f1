package unnamed;

/**
 * A dp size boxed, as the surface files provide and read the running elevation (value; NaN is
 * unspecified). DpValue is the same value under another name.
 */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static boolean equalsFloat(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && equalsFloat(((Dp) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return DpUtil.toText(this.value);
    }
}
