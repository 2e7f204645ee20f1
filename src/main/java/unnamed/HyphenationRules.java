/*
 * Decides whether a hyphen ending one line, followed by the text starting the next, merely split a
 * word, so that the pieces should be joined. isCompoundBreak requires a hyphen-like last character
 * and a letter or digit at the seam. It then takes the word fragments on each side and rejects
 * fragments that contain digits, hyphens or non-ASCII letters, a single-letter left part, or mixed
 * case. Finally it consults the dictionary predicate: a known joined word means join. Otherwise, a
 * known half or prefix means the hyphen is real. The three wrappers at the end expose these checks
 * under other names.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

public abstract class HyphenationRules {
    /**
     * Lowercase prefixes that normally keep their hyphen. A left part matching one of them keeps
     * the hyphen unless the dictionary accepts the joined word.
     */
    public static final Set Prefixes;

    static {
        Prefixes = ByteFormatter.toSet(new String[]{"all", "anti", "co", "cross", "ex", "half", "mid", "multi", "neo", "non", "pan", "post", "pre", "pro", "proto", "pseudo", "quasi", "re", "self", "semi", "sub", "vice", "well"});
    }

    /**
     * True when the last character is one of the hyphen-like characters in the literal and the
     * character before it is a letter or digit. So "a-" is true, while "-" (too short) and "--"
     * are false.
     */
    public static boolean endsWithHyphen(String str) {
        if (str.length() >= 2) {
            char last = StringUtil.lastChar(str);
            if (StringUtil.contains("-\u2010\u2011\u00ad\u2212", last) && Character.isLetterOrDigit(str.charAt(str.length() - 2))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the dictionary accepts the word itself. For words of five or more characters
     * ending in "ed", it also tries the word minus "ed" and minus only "d". For "baked" it tries
     * "baked", then "bak", then "bake"; "used" is too short and only the whole word is tried.
     */
    public static boolean isEdWord(String str, ValueConsumer dictionary) {
        if ((Boolean) dictionary.accept(str)) {
            return true;
        }
        if (str.length() >= 5 && str.endsWith("ed")) {
            if ((Boolean) dictionary.accept(StringUtil.dropLast(str, 2)) || (Boolean) dictionary.accept(StringUtil.dropLast(str, 1))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCompoundBreak(String text, String rest, ValueConsumer dictionary) {
        if (dictionary == null || !endsWithHyphen(text) || !startsWithLetterOrDigit(rest)) {
            return false;
        }
        // Drops exactly one character, the hyphen that endsWithHyphen confirmed.
        String head = StringUtil.dropLast(text, 1);
        int start;
        // Walks back over letters, digits and '-' to the start of the last word on the line,
        // stopping at a space or punctuation mark.
        for (start = head.length(); start > 0; start--) {
            int prev = start - 1;
            if (head.charAt(prev) != '-' && !Character.isLetterOrDigit(head.charAt(prev))) {
                break;
            }
        }
        String leftPart = head.substring(start);

        int end;
        for (end = 0; end < rest.length() && (rest.charAt(end) == '-' || Character.isLetterOrDigit(rest.charAt(end))); end++) {
        }
        String rightPart = rest.substring(0, end);

        // A fragment that already holds another '-', as in "well-to-", is treated as a real
        // compound, so the hyphen stays.
        if (leftPart.length() == 0 || rightPart.length() == 0 || StringUtil.contains(leftPart, '-') || StringUtil.contains(rightPart, '-')) {
            return false;
        }
        // Any digit on either side keeps the hyphen.
        for (int i = 0; i < leftPart.length(); i++) {
            if (Character.isDigit(leftPart.charAt(i))) {
                return false;
            }
        }
        for (int i = 0; i < rightPart.length(); i++) {
            if (Character.isDigit(rightPart.charAt(i))) {
                return false;
            }
        }
        // A one-letter left part keeps the hyphen: "x-" followed by "ray" stays "x-ray".
        if (leftPart.length() == 1) {
            return false;
        }

        // both parts must consist of ASCII letters only
        for (int i = 0; i < leftPart.length(); i++) {
            char c = leftPart.charAt(i);
            // '[' follows 'Z' and '{' follows 'z', so the test is true for any character outside
            // A-Z and a-z.
            if (('A' > c || c >= '[') && ('a' > c || c >= '{')) {
                return false;
            }
        }
        for (int i = 0; i < rightPart.length(); i++) {
            char c = rightPart.charAt(i);
            if (('A' > c || c >= '[') && ('a' > c || c >= '{')) {
                return false;
            }
        }

        boolean leftAllUpper = true;
        for (int i = 0; i < leftPart.length(); i++) {
            char c = leftPart.charAt(i);
            if ('A' > c || c >= '[') {
                leftAllUpper = false;
                break;
            }
        }
        boolean rightHasUpper = false;
        for (int i = 0; i < rightPart.length(); i++) {
            char c = rightPart.charAt(i);
            if ('A' <= c && c < '[') {
                rightHasUpper = true;
                break;
            }
        }
        // An uppercase letter on the right is allowed only when the left part is all uppercase.
        // "foot-Ball" keeps its hyphen; "FOOT-BALL" and "Foot-ball" pass on to the dictionary.
        if (!leftAllUpper && rightHasUpper) {
            return false;
        }

        // Locale.ROOT makes the lowercasing independent of the device locale.
        Locale locale = Locale.ROOT;
        String leftLower = leftPart.toLowerCase(locale);
        String rightLower = rightPart.toLowerCase(locale);

        // If the dictionary accepts the joined word, the result is true ("recog" plus "nize" gives
        // "recognize"). Otherwise a hyphen is treated as real when a left part of two or more
        // characters is a word, an -ed word or a prefix, or when a right part of two or more
        // characters is a word or -ed word: "self" plus "esteem" gives false. If neither half is
        // known, the result is true.
        if (!(Boolean) dictionary.accept(leftLower.concat(rightLower))) {
            boolean leftEd = false;
            if (leftLower.length() >= 2 && (isEdWord(leftLower, dictionary) || Prefixes.contains(leftLower))) {
                leftEd = true;
            }
            boolean rightEd = false;
            if (rightLower.length() >= 2 && isEdWord(rightLower, dictionary)) {
                rightEd = true;
            }
            if (leftEd || rightEd) {
                return false;
            }
        }
        return true;
    }

    /**
     * False for an empty string.
     */
    public static boolean startsWithLetterOrDigit(String str) {
        if (str.length() <= 0 || !Character.isLetterOrDigit(StringUtil.firstChar(str))) {
            return false;
        }
        return true;
    }

    // The vision screen calls the three checks by these names.

    /** {@link #isCompoundBreak}: the seam's hyphen only broke a word over two lines. */
    public static boolean isHyphenated(String text, String rest, ValueConsumer dictionary) {
        return isCompoundBreak(text, rest, dictionary);
    }

    /** {@link #endsWithHyphen}. */
    public static boolean endsJoinable(String str) {
        return endsWithHyphen(str);
    }

    /** {@link #startsWithLetterOrDigit}. */
    public static boolean startsJoinable(String str) {
        return startsWithLetterOrDigit(str);
    }
}
