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

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** isBlank under its short name. */
    public static boolean f0(CharSequence text) {
        return isBlank(text);
    }

    /** trim under its short name. */
    public static CharSequence w0(CharSequence text) {
        return trim(text);
    }

    /** The text without its last [n] characters (empty when it is not longer). */
    public static String dropLast(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.max(0, text.length() - n));
    }

    /** The three parts joined (a data class's toString: "Name(field=", value, ")"). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Whether text contains other, ignoring case when ignoreCase is set (the topic search). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** The last character; an empty text has none (Kotlin's last()). */
    public static char lastChar(String text) {
        return kotlin.text.StringsKt.last(text);
    }

    /** The first character; an empty text has none (Kotlin's first()). */
    public static char firstChar(String text) {
        return kotlin.text.StringsKt.first(text);
    }

    /** Whether text holds the character c. */
    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** StringExt.replace under the name DateInputFormat calls. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringExt.replace(text, oldValue, newValue);
    }
}
