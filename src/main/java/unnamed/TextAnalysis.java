package unnamed;

import java.util.List;

/** What a word lookup found in a sentence: its phrases ({@link PhraseMatch}) and word tokens ({@link TokenMatch}). */
public class TextAnalysis {
    public final List phrases;
    public final List tokens;

    public TextAnalysis(List phrases, List tokens) {
        this.phrases = phrases;
        this.tokens = tokens;
    }
}
