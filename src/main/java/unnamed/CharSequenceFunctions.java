package unnamed;

/**
 * Text helpers under the short name several files call them by (Kotlin's StringsKt: w0 = trim,
 * z0 = trimEnd of one character, f0 = isBlank, U = contains). Others add theirs beside.
 */
public final class CharSequenceFunctions {
    private CharSequenceFunctions() {
    }

    /** The text without leading and trailing whitespace (Character.isWhitespace). */
    public static CharSequence w0(CharSequence text) {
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

    /** The text without trailing [c] characters. */
    public static String z0(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    /** Whether the text is empty or whitespace only. */
    public static boolean f0(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Whether [text] contains [part], optionally ignoring case. */
    public static boolean U(CharSequence text, CharSequence part, boolean ignoreCase) {
        String haystack = text.toString();
        String needle = part.toString();
        if (!ignoreCase) {
            return haystack.contains(needle);
        }
        for (int i = 0; i + needle.length() <= haystack.length(); i++) {
            if (haystack.regionMatches(true, i, needle, 0, needle.length())) {
                return true;
            }
        }
        return false;
    }

    /** text without its last count characters (dropLast); all of it goes when count >= length. */
    public static String X(String text, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.substring(0, Math.max(0, text.length() - count));
    }

    /** Where part first occurs in text from start (indexOf with its defaults: mask bit 2 from 0, bit 3 case-sensitive), or -1. */
    public static int d0(CharSequence text, String part, int start, boolean ignoreCase, int mask) {
        int from = (mask & 2) != 0 ? 0 : start;
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        if (!ignore) {
            return text.toString().indexOf(part, from);
        }
        return text.toString().toLowerCase(java.util.Locale.ROOT).indexOf(part.toLowerCase(java.util.Locale.ROOT), from);
    }
}
