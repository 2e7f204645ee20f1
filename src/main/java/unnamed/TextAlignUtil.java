/*
 * Maps the int codes of paragraph text alignment to readable names through describe.
 */
package unnamed;

/** Text alignment values (TextAlign) of a paragraph, as the ints a ParagraphStyle holds. */
public final class TextAlignUtil {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int CENTER = 3;
    public static final int JUSTIFY = 4;
    public static final int START = 5;
    public static final int END = 6;
    /**
     * Integer.MIN_VALUE marks an unset alignment and stays apart from every named code from 1 to
     * 6.
     */
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    private TextAlignUtil() {
    }

    /**
     * Returns the name for a code, so describe(3) gives Center.
     */
    public static String describe(int value) {
        switch (value) {
            case LEFT:
                return "Left";
            case RIGHT:
                return "Right";
            case CENTER:
                return "Center";
            case JUSTIFY:
                return "Justify";
            case START:
                return "Start";
            case END:
                return "End";
            case UNSPECIFIED:
                return "Unspecified";
            // Any other int, such as 0 or 7, yields Invalid instead of throwing.
            default:
                return "Invalid";
        }
    }
}
