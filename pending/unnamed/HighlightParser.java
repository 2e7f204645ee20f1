/*
 * Holds three fixed token lists and a scanner that finds placeholder spans in a template string.
 * findPlaceholders walks the text once. At each '{' it tries the candidate list in order, and the
 * first candidate whose a() text starts at that index becomes an hp3 span with its start and end
 * index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class HighlightParser {
    public static final List defaultTokens = vs.L(new tm2[] {tm2.Paragraph, tm2.Word, tm2.Sentence, tm2.AllWords,
            tm2.AllSentencesWithHighlight, tm2.SourceTitle, tm2.SourceUrl});
    public static final List wordTokens = vs.L(new tm2[] {tm2.Paragraph, tm2.AllSentencesNumbered, tm2.Word,
            tm2.WordUpper, tm2.WordLower, tm2.Sentence, tm2.AllWords, tm2.AllSentencesWithHighlight, tm2.SourceTitle});
    public static final List allTokens = vs.L(new tm2[] {tm2.Paragraph, tm2.ParagraphWithHighlightBlank,
            tm2.ParagraphWithCurrentWordBlank, tm2.ParagraphWithHighlightBold, tm2.AllSentencesNumbered, tm2.Word,
            tm2.WordUpper, tm2.WordLower, tm2.Sentence, tm2.AllWords, tm2.AllSentencesWithHighlight, tm2.SourceTitle,
            tm2.SourceUrl});

    // Collects every placeholder that starts with '{' in the text, skipping past each match.
    public static ArrayList findPlaceholders(String str, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList<>();
        int index = 0;
        while (index < str.length()) {
            qm2 item = null;
            if (str.charAt(index) == '{') {
                int size = arrayList.size();
                for (int i = 0; i < size; ++i) {
                    qm2 candidate = (qm2) arrayList.get(i);

                    // The first match in list order wins, so a candidate that is a prefix of a
                    // longer one must come after it for the longer one ever to match.
                    if (str.startsWith(candidate.a(), index)) {
                        item = candidate;
                        break;
                    }
                }
            }
            if (item != null) {
                arrayList2.add(new hp3(index, item.a().length() + index, item));
                // Resuming after the match keeps spans from overlapping: a 7-character match at
                // index 4 records 4 to 11, and scanning resumes at 11.
                index += item.a().length();
                continue;
            }
            // No match, or a character other than '{', moves on by one character; an empty string
            // yields an empty list.
            index++;
        }
        return arrayList2;
    }
}
