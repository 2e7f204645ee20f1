/*
 * Int codes for paragraph text direction, each with the name describe gives it for display.
 */
package unnamed;

/** Text direction values (TextDirection) of a paragraph, as the ints a ParagraphStyle holds. */
public final class TextDirectionUtil {
    public static final int LTR = 1;
    public static final int RTL = 2;
    public static final int CONTENT = 3;
    public static final int CONTENT_OR_LTR = 4;
    public static final int CONTENT_OR_RTL = 5;
    /**
     * Integer.MIN_VALUE marks "not set" and cannot clash with the codes 1 to 5.
     */
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    private TextDirectionUtil() {
    }

    /**
     * Maps each code to its name; any other int, such as 0 or 6, gives "Invalid".
     */
    public static String describe(int value) {
        switch (value) {
            case LTR:
                return "Ltr";
            case RTL:
                return "Rtl";
            case CONTENT:
                return "Content";
            case CONTENT_OR_LTR:
                return "ContentOrLtr";
            case CONTENT_OR_RTL:
                return "ContentOrRtl";
            case UNSPECIFIED:
                return "Unspecified";
            default:
                return "Invalid";
        }
    }
}
