package unnamed;

import java.util.List;

/**
 * What the recogniser found in the add-word text (a TextAnalysis): entries are its phrases
 * (PhraseMatch, each with its ranges) and candidates its single words (TokenMatch).
 */
public final class WordTokens extends TextAnalysis {
    public final List entries;
    public final List candidates;

    public WordTokens(List entries, List candidates) {
        super(entries, candidates);
        this.entries = entries;
        this.candidates = candidates;
    }
}
