package unnamed;

import java.util.List;

/**
 * One word that the search found (SearchHighlighter kind 0): its word_collections id, its sentence's
 * word_contexts id, the word as its spans render it, its first definition (null when none), the
 * sentence and the spans of the word in it.
 */
public final class SearchEntry {
    public final String id;
    public final String contextId;
    public final String text;
    public final String definition;
    public final String contextText;
    public final List spans;

    public SearchEntry(String id, String contextId, String text, String definition, String contextText, List spans) {
        this.id = id;
        this.contextId = contextId;
        this.text = text;
        this.definition = definition;
        this.contextText = contextText;
        this.spans = spans;
    }
}
