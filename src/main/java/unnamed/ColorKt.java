package unnamed;

/**
 * Colour helpers and the scan overlay's colours under the name CameraScanOverlayAnimUtil reads
 * them by: BASE_COLOR, made clear, is the edge of the scan band's gradient; GLOW_COLOR tints the
 * photo while it is read (black, so the photo dims and the band stands out).
 */
public final class ColorKt {
    public static final long BASE_COLOR = ColorValue.fromArgb(0xffffffff);
    public static final long GLOW_COLOR = ColorValue.BLACK;

    private ColorKt() {
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
