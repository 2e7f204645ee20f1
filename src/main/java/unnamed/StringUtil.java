package unnamed;

/** String helpers under the name many files call them by (Kotlin's StringsKt); others add theirs beside. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text without trailing [c] characters. */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    /** Whether the text is empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The first [n] characters (all of a shorter text). */
    public static String take(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.length() <= n ? text : text.substring(0, n);
    }
}
