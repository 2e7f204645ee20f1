package unnamed;

/**
 * A boxed colour (see ColorValue) under the name the scan band's drawing builds its gradient stops
 * with, and the band's accent: the primary colour of the program's baseline scheme.
 */
public final class Color extends ColorValue {
    public static final long ACCENT = MaterialColors.BASELINE[0];

    public Color(long value) {
        super(value);
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    /** The packed colour as text, as the boxed colour prints it. */
    public static String format(long color) {
        return new Color(color).toString();
    }
}
