package unnamed;

/**
 * Decides the seam between two neighbouring picked blocks of a photo: whether the second follows
 * the first on the same line, and what goes between their texts.
 */
public final class SeamGenerator {
    /** Text of a script written without spaces between words (Chinese, Japanese kana). */
    public static final wp2 rules = new wp2("[\\p{IsHan}\\p{IsHiragana}\\p{IsKatakana}\u3000-\u303f\uff00-\uffef]+");

    private SeamGenerator() {
    }

    /**
     * True when the next box sits on the same line after the previous one: the two overlap
     * vertically by at least half of the lower box's height and the next does not start left of
     * the previous one (a wrapped line starts left again).
     */
    public static boolean canJoinInline(String previousText, String nextText, SegmentBounds previous, SegmentBounds next) {
        float overlap = Math.min(previous.bottom, next.bottom) - Math.max(previous.top, next.top);
        float height = Math.min(previous.bottom - previous.top, next.bottom - next.top);
        return overlap >= height / 2.0f && next.left >= previous.left;
    }

    /** Nothing after a hyphen or between two texts of a script without spaces, else one space. */
    public static String separatorBetween(String previousText, String nextText) {
        if (HyphenationRules.endsWithHyphen(previousText)) {
            return "";
        }
        if (previousText.length() > 0 && nextText.length() > 0
                && rules.a(previousText.substring(previousText.length() - 1)) && rules.a(nextText.substring(0, 1))) {
            return "";
        }
        return " ";
    }
}
