package unnamed;

/** The word card's underline colours: bright on a dark theme, dim on a light one. */
public final class WordRange {
    public static final long BRIGHT = ColorValue.fromArgb(0xffe6e6e6);
    public static final long DIM = ColorValue.fromArgb(0xff303030);

    private WordRange() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
