package unnamed;

/**
 * A colour boxed (value: a packed colour, see ColorValue, which extends this), with the colour
 * helpers some files call under this name: NONE the unspecified colour, UNSET the black that stands
 * in for it, alpha, withAlpha and describe.
 */
public class LongWrapper {
    public static final long NONE = 16L;
    public static final long UNSET = 0xff000000L << 32;
    public static final long DEFAULT = 0L;
    public static final int Companion = 0;

    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }

    /** The alpha of a packed colour, 0 to 1. */
    public static float alpha(long color) {
        return (ColorValue.toArgb(color) >>> 24) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    public static String describe(long color) {
        return color == NONE ? "Color.Unspecified" : "Color(#" + Integer.toHexString(ColorValue.toArgb(color)) + ")";
    }
}
