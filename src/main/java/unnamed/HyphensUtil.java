/*
 * Names the paragraph hyphenation values for printing.
 */
package unnamed;

/** Hyphenation values (Hyphens) of a paragraph. */
public final class HyphensUtil {
    public static final int NONE = 1;
    public static final int AUTO = 2;
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    private HyphensUtil() {
    }

    /**
     * Any other int, such as 0 or 3, gives "Invalid".
     */
    public static String describe(int value) {
        return value == NONE ? "Hyphens.None" : value == AUTO ? "Hyphens.Auto" : value == UNSPECIFIED ? "Hyphens.Unspecified" : "Invalid";
    }
}
