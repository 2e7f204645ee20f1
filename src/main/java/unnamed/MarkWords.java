package unnamed;

/**
 * The words that a mark covers in the add-word text, joined by single spaces; it keys the mark's
 * look-up. Ranges reaching past the text are cut at its end, and blank parts are left out.
 */
public final class MarkWords {
    private MarkWords() {
    }

    public static String joinNonEmptyWords(Mark mark, String text) {
        StringBuilder joined = new StringBuilder();
        for (Object item : mark.getRanges()) {
            TextRange range = (TextRange) item;
            int start = Math.max(0, Math.min(range.start, text.length()));
            int end = Math.max(start, Math.min(range.end(), text.length()));
            String word = text.substring(start, end).trim();
            if (word.isEmpty()) {
                continue;
            }
            if (joined.length() > 0) {
                joined.append(' ');
            }
            joined.append(word);
        }
        return joined.toString();
    }

    /**
     * The part of text that a mark spans, from the start of its first range to the end of its
     * last (so a phrase such as "took ... off" shows with the words between), as its card and bar
     * show it. Ranges reaching past the text are cut at its end.
     */
    public static String highlightedText(Mark mark, String text) {
        java.util.List ranges = mark.getRanges();
        if (ranges.isEmpty()) {
            return "";
        }
        int start = Math.max(0, Math.min(((TextRange) ranges.get(0)).start, text.length()));
        int end = start;
        for (Object item : ranges) {
            end = Math.max(end, Math.min(((TextRange) item).end(), text.length()));
        }
        return text.substring(start, end);
    }
}
