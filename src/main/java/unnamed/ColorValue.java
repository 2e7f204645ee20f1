package unnamed;

/**
 * A colour as the screens pass it, packed in a long: an sRGB colour holds its ARGB int in the
 * high 32 bits; 16 is the unspecified colour. The class itself is the boxed colour that
 * composition locals and modifiers hold (LongWrapper is its other name, a superclass).
 */
public class ColorValue extends LongWrapper {
    public static final long UNSPECIFIED = NONE;
    public static final long BLACK = fromArgb(0xff000000);
    public static final long TRANSPARENT = fromArgb(0);

    public ColorValue(long value) {
        super(value);
    }

    public static long fromArgb(int argb) {
        return (long) argb << 32;
    }

    /** The ARGB int of a packed colour (black for the unspecified one). */
    public static int toArgb(long color) {
        if ((color & 0x3fL) == 0L) {
            return (int) (color >>> 32);
        }
        // Other colour spaces pack half floats; read them as sRGB components.
        float red = halfToFloat((short) (color >>> 48));
        float green = halfToFloat((short) (color >>> 32));
        float blue = halfToFloat((short) (color >>> 16));
        float alpha = ((color >>> 6) & 0x3ff) / 1023f;
        return Math.round(alpha * 255f) << 24 | Math.round(clamp(red) * 255f) << 16 | Math.round(clamp(green) * 255f) << 8
                | Math.round(clamp(blue) * 255f);
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(clamp(alpha) * 255f);
        return fromArgb(a << 24 | argb & 0xffffff);
    }

    private static float clamp(float value) {
        return value < 0f ? 0f : value > 1f ? 1f : value;
    }

    private static float halfToFloat(short half) {
        return android.util.Half.toFloat(half);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Color(" + Integer.toHexString(toArgb(this.value)) + ")";
    }
}
