package unnamed;

import java.util.List;

/**
 * A placeholder of a quick action's content template: its token ("{word}") is replaced by the
 * value taken from the word's context when the action runs (MultiStepAction), and its label is
 * what the editor shows for it (TextTemplates). The entries are tried in this order.
 */
public enum TemplateType implements TagVariable {
    Paragraph("{paragraph}", "Paragraph"),
    ParagraphWithHighlightBlank("{paragraph_highlights_blank}", "Paragraph, marked words blank"),
    ParagraphWithCurrentWordBlank("{paragraph_word_blank}", "Paragraph, word blank"),
    ParagraphWithHighlightBold("{paragraph_highlights_bold}", "Paragraph, marked words bold"),
    AllSentencesNumbered("{sentences_numbered}", "Sentences, numbered"),
    Word("{word}", "Word"),
    WordUpper("{word_upper}", "WORD"),
    WordLower("{word_lower}", "word"),
    Sentence("{sentence}", "Sentence"),
    AllWords("{words}", "All marked words"),
    AllSentencesWithHighlight("{sentences}", "Sentences with marked words"),
    SourceTitle("{source_title}", "Source title"),
    SourceUrl("{source_url}", "Source link");

    /** All types in token-matching order. */
    public static final List<TemplateType> entries = List.of(values());

    public final String token;
    public final String label;
    /** The token as a saved action's content holds it (the editor's chips turn into it on save). */
    public final String value;

    TemplateType(String token, String label) {
        this.token = token;
        this.label = label;
        this.value = token;
    }
}
