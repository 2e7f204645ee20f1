package unnamed;

/**
 * The string helpers of {@link StringHelpers} (trim, truncate) under the name the word card, the
 * review screen and the export samples call them by, with the searches they add.
 */
public final class StringTrimmer extends StringHelpers {
    private StringTrimmer() {
    }

    /**
     * The first index at or after startIndex where other occurs in text, or -1 (Kotlin's indexOf
     * with its default arguments: mask bit 2 leaves startIndex at 0, bit 4 ignoreCase at false).
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        int from = (mask & 2) != 0 ? 0 : Math.max(startIndex, 0);
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        if (!ignore) {
            return text.toString().indexOf(other, from);
        }
        for (int i = from; i + other.length() <= text.length(); i++) {
            if (text.toString().regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** The text without the given characters at either end (Kotlin's trim(vararg chars)). */
    public static String trimChars(String text, char... chars) {
        int start = 0;
        int end = text.length();
        while (start < end && contains(chars, text.charAt(start))) {
            start++;
        }
        while (end > start && contains(chars, text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean contains(char[] chars, char c) {
        for (char each : chars) {
            if (each == c) {
                return true;
            }
        }
        return false;
    }
}
