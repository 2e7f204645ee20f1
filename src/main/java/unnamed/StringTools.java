package unnamed;

/**
 * String helpers under the name some files call them; members for other callers are added beside
 * these.
 */
public final class StringTools {
    private StringTools() {
    }

    /** Whether the text starts with the prefix, ignoring case when asked (Kotlin's startsWith). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether the two texts are equal ignoring case (both null counts as equal). */
    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** The decimal long the text spells, or null. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
