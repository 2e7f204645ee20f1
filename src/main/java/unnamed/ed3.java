package unnamed;

/**
 * Text helpers under the short name several files call them by (Kotlin's StringsKt: R =
 * startsWith, S = toIntOrNull). Others add theirs beside.
 */
public final class ed3 {
    private ed3() {
    }

    /** Whether [text] starts with [prefix], optionally ignoring case. */
    public static boolean R(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The decimal integer the text spells, or null. */
    public static Integer S(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
