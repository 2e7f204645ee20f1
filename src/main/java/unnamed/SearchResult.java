package unnamed;

import java.util.List;

/**
 * The search's inputs packed together (SearchHighlighter's other kind), in the order its kind 0
 * reads them: the sentences (ContextRow), the saved words (WordCollection), their phrase parts
 * (WordCollectionPhrase) and their definitions (WordDefinitionEntity); the fifth list, which the
 * search does not read, is handed on as it comes.
 */
public final class SearchResult {
    public final List entries;
    public final List wordHits;
    public final List contextSpans;
    public final List contextBlocks;
    public final List more;

    public SearchResult(List entries, List wordHits, List contextSpans, List contextBlocks, List more) {
        this.entries = entries;
        this.wordHits = wordHits;
        this.contextSpans = contextSpans;
        this.contextBlocks = contextBlocks;
        this.more = more;
    }
}
