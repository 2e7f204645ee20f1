package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Carries the ranges of the add-word marks over an edit of the text. */
public final class WordSearch {
    private WordSearch() {
    }

    /**
     * For each mark (its list of ranges in oldText) the ranges that stand for them in newText. The
     * edit is taken as the part between the longest common start and the longest common end of
     * the two texts: a range before it stays, a range after it moves by the change in length, and
     * a range that reaches into it grows or shrinks with it. Text typed right at a range's start or
     * end is not taken into it. The caller trims and drops what is no longer a word.
     */
    public static List findWordSpans(String oldText, String newText, List markRanges) {
        int oldLength = oldText.length();
        int newLength = newText.length();
        int prefix = 0;
        int limit = Math.min(oldLength, newLength);
        while (prefix < limit && oldText.charAt(prefix) == newText.charAt(prefix)) {
            prefix++;
        }
        int suffix = 0;
        while (suffix < limit - prefix && oldText.charAt(oldLength - 1 - suffix) == newText.charAt(newLength - 1 - suffix)) {
            suffix++;
        }
        int oldEditEnd = oldLength - suffix;
        int newEditEnd = newLength - suffix;
        int delta = newLength - oldLength;
        List result = new ArrayList(markRanges.size());
        for (Object ranges : markRanges) {
            List moved = new ArrayList();
            for (Object item : (List) ranges) {
                TextRange range = (TextRange) item;
                int start = range.start < prefix ? range.start : range.start >= oldEditEnd ? range.start + delta : prefix;
                int end = range.end() <= prefix ? range.end() : range.end() >= oldEditEnd ? range.end() + delta : newEditEnd;
                if (end > start) {
                    moved.add(new TextRange(start, end - start));
                }
            }
            result.add(moved);
        }
        return result;
    }
}
