/*
 * Builds three fixed lists of template types and provides helpers for template text.
 * extractPlaceholders finds placeholder tokens at each '{'. replacePlaceholders turns type labels
 * into tokens. baseUrlOf cuts a URL down to its scheme and host using urlPattern. The lists and
 * the pattern are created once in the static initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public abstract class TextTemplates {
    public static final List basicTypes;
    public static final List extendedTypes;
    public static final List allTypes;
    public static final RegexPattern urlPattern;

    static {
        // basicTypes gets seven types ending in SourceUrl. extendedTypes gets nine: it adds
        // AllSentencesNumbered, WordUpper and WordLower but leaves out SourceUrl. allTypes gets
        // all thirteen, adding the three Paragraph variants.
        TemplateType[] allTypesArray = new TemplateType[13];
        TemplateType[] extendedTypesArray = new TemplateType[9];

        TemplateType[] basicTypesArray = new TemplateType[7];
        TemplateType paragraph = TemplateType.Paragraph;
        basicTypesArray[0] = paragraph;
        TemplateType word = TemplateType.Word;
        basicTypesArray[1] = word;
        TemplateType sentence = TemplateType.Sentence;
        basicTypesArray[2] = sentence;
        TemplateType allWords = TemplateType.AllWords;
        basicTypesArray[3] = allWords;
        TemplateType allSentencesWithHighlight = TemplateType.AllSentencesWithHighlight;
        basicTypesArray[4] = allSentencesWithHighlight;
        TemplateType sourceTitle = TemplateType.SourceTitle;
        basicTypesArray[5] = sourceTitle;
        TemplateType sourceUrl = TemplateType.SourceUrl;
        basicTypesArray[6] = sourceUrl;

        extendedTypesArray[0] = paragraph;
        basicTypes = pp.Q(basicTypesArray);
        TemplateType allSentencesNumbered = TemplateType.AllSentencesNumbered;
        extendedTypesArray[1] = allSentencesNumbered;
        extendedTypesArray[2] = word;
        TemplateType wordUpper = TemplateType.WordUpper;
        TemplateType wordLower = TemplateType.WordLower;
        extendedTypesArray[3] = wordUpper;
        extendedTypesArray[4] = wordLower;
        extendedTypesArray[5] = sentence;
        extendedTypesArray[6] = allWords;
        extendedTypesArray[7] = allSentencesWithHighlight;
        extendedTypesArray[8] = sourceTitle;

        allTypesArray[0] = paragraph;
        extendedTypes = pp.Q(extendedTypesArray);
        TemplateType paragraphWithCurrentWordBlank = TemplateType.ParagraphWithCurrentWordBlank;
        TemplateType paragraphWithHighlightBold = TemplateType.ParagraphWithHighlightBold;
        allTypesArray[1] = TemplateType.ParagraphWithHighlightBlank;
        allTypesArray[2] = paragraphWithCurrentWordBlank;
        allTypesArray[3] = paragraphWithHighlightBold;
        allTypesArray[4] = allSentencesNumbered;
        allTypesArray[5] = word;
        allTypesArray[6] = wordUpper;
        allTypesArray[7] = wordLower;
        allTypesArray[8] = sentence;
        allTypesArray[9] = allWords;
        allTypesArray[10] = allSentencesWithHighlight;
        allTypesArray[11] = sourceTitle;
        allTypesArray[12] = sourceUrl;
        allTypes = pp.Q(allTypesArray);
        // Group 1 captures the scheme and host, stopping at the first '/', '?', '#' or whitespace.
        urlPattern = new RegexPattern("^(https?://[^/?#\\s]+)", 0);
    }

    /**
     * Returns one Range per token in text order, with an exclusive end. Only positions holding '{'
     * are tried, and the first placeholder in list order that matches wins, so a token that is a
     * prefix of another must come after it. The scan jumps past each match, so matches never
     * overlap. For example, "a{x}b" with token "{x}" gives one Range from 1 to 4.
     */
    public static ArrayList extractPlaceholders(String text, ArrayList placeholderTypes) {
        ArrayList result = new ArrayList();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            Object obj = null;
            Placeholder found = null;
            if (c == '{') {
                int size = placeholderTypes.size();
                int index = 0;
                while (index < size) {
                    Object next = placeholderTypes.get(index);
                    index++;
                    Placeholder placeholder = (Placeholder) next;
                    if (text.startsWith(placeholder.token(), i)) {
                        found = placeholder;
                        break;
                    }
                }
                obj = found;
            }
            if (obj != null) {
                Placeholder placeholder2 = (Placeholder) obj;
                result.add(new Range(i, placeholder2.token().length() + i, placeholder2));
                i += placeholder2.token().length();
            } else {
                i++;
            }
        }
        return result;
    }

    /**
     * Applies the placeholders in list order, each replacing its type's label with its token
     * through StringReplacer.S. A later label can therefore match text produced by an earlier replacement.
     */
    public static String replacePlaceholders(String text, ArrayList placeholderTypes) {
        int size = placeholderTypes.size();
        int index = 0;
        while (index < size) {
            Placeholder placeholder = (Placeholder) placeholderTypes.get(index);
            index++;
            text = StringReplacer.S(text, placeholder.type.label, placeholder.token());
        }
        return text;
    }

    /**
     * Normalizes the input with StringFunctions.y0 and StringFunctions.v0 before matching. Returns null when the pattern
     * does not match; otherwise returns group 1 followed by '/'.
     */
    public static String baseUrlOf(String url) {
        String clean = StringFunctions.v0(StringFunctions.y0(url).toString(), "{");
        Matcher matcher = urlPattern.e.matcher(clean);
        RegexMatchResult match = l92.w(matcher, 0, clean);
        if (match == null) {
            return null;
        }
        g02 groups = (g02) match.a();
        return groups.get(1) + "/";
    }
}
