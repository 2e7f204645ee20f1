package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones the serialization and JSON code calls; members for other callers are added beside them.
 */
public class StringHelpers {
    /** Orders strings ignoring case (a before B), as the review's word search sorts its texts. */
    public static final java.util.Comparator<String> COMPARATOR = String.CASE_INSENSITIVE_ORDER;

    /**
     * Pads text on the left with '0' up to length characters (the four hex digits of a unicode escape).
     */
    public static String padStart(String text, int length) {
        return padStart(text, length, '0');
    }

    public static String padStart(String text, int length, char padChar) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        if (length <= text.length()) {
            return text;
        }
        StringBuilder sb = new StringBuilder(length);
        for (int i = text.length(); i < length; i++) {
            sb.append(padChar);
        }
        return sb.append(text).toString();
    }

    /**
     * The text without its first n characters (empty when it is shorter).
     */
    public static String drop(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(Math.min(n, text.length()));
    }

    /** Whether the text is empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return StringUtil.isBlank(text);
    }

    /** The first [n] characters (all of a shorter text). */
    public static String truncate(String text, int n) {
        return StringUtil.take(text, n);
    }

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** The first [n] characters (all of a shorter text), under the name the crash report calls it by. */
    public static String take(String text, int n) {
        return StringUtil.take(text, n);
    }

    /** The first [n] characters of any text (all of a shorter one), as a text of the same kind. */
    public static CharSequence take(CharSequence text, int n) {
        return text.subSequence(0, Math.min(n, text.length()));
    }

    /** Kotlin's indexOf with its default arguments (see StringTrimmer#indexOf). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringTrimmer.indexOf(text, other, startIndex, ignoreCase, mask);
    }

    /** The text without prefix at its start, when it starts with it (Kotlin's removePrefix). */
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** The text without the given character at its end, repeated (Kotlin's trimEnd(char)). */
    public static String trimEnd(String text, char c) {
        return CharSequenceFunctions.z0(text, c);
    }

    /** The text without the whitespace at its ends (Kotlin's trim, as the pack list's subtitle takes it). */
    public static CharSequence trimmed(String text) {
        return text.trim();
    }

    /** The text after the first delimiter, or missing when text has none. */
    public static String substringAfter(String text, String delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index == -1 ? missing : text.substring(index + delimiter.length());
    }

    /** The text after the first delimiter, or the whole text when it has none. */
    public static String substringAfterFirst(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(index + 1);
    }

    /** The parts of the text between the delimiters, empty parts included (as StringSplitter.split). */
    public static java.util.List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
