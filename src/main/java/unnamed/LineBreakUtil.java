package unnamed;

/**
 * Line break values (LineBreak) of a paragraph: strategy in bits 0-7 (1 simple, 2 high quality,
 * 3 balanced), strictness in bits 8-15 (1 default, 2 loose, 3 normal, 4 strict), word break in bits
 * 16-23 (1 default, 2 phrase); 0 is unspecified.
 */
public final class LineBreakUtil {
    public static final int UNSPECIFIED = 0;
    public static final int DEFAULT = 0;
    /** Simple strategy, normal strictness, default word break. */
    public static final int SIMPLE = 1 | 3 << 8 | 1 << 16;

    private LineBreakUtil() {
    }

    public static String describe(int value) {
        if (value == UNSPECIFIED) {
            return "LineBreak.Unspecified";
        }
        return "LineBreak(strategy=" + (value & 0xff) + ", strictness=" + (value >> 8 & 0xff) + ", wordBreak=" + (value >> 16 & 0xff) + ")";
    }
}
