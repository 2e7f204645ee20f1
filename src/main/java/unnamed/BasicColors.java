package unnamed;

/** Named colours (packed, see {@link ColorValue}) under the short names the theme and painters use. */
public final class BasicColors {
    public static final long b = ColorValue.fromArgb(0xff000000);
    public static final long c = ColorValue.fromArgb(0xffffffff);
    public static final long f = ColorValue.fromArgb(0x00000000);
    /** The unspecified colour. */
    public static final long g = ColorValue.UNSPECIFIED;

    private BasicColors() {
    }

    /** color with its alpha replaced (Color.copy(alpha)). */
    public static long b(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
