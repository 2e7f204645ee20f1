package unnamed;

import java.util.Locale;
import java.util.Set;

/**
 * Keeps a {@link TokenMatch} whose word is not excluded: neither its lower-cased text nor the
 * lower-cased text under its range in the sentence is in the set.
 */
public class WordSetFilter implements Invokable {
    private final Set excludedWords;
    private final String text;

    public WordSetFilter(Set excludedWords, String text) {
        this.excludedWords = excludedWords;
        this.text = text;
    }

    @Override
    public Object invoke(Object item) {
        TokenMatch token = (TokenMatch) item;
        int start = Math.max(0, Math.min(token.span.start, this.text.length()));
        int end = Math.max(start, Math.min(token.span.end(), this.text.length()));
        return !this.excludedWords.contains(token.text.toLowerCase(Locale.ROOT))
                && !this.excludedWords.contains(this.text.substring(start, end).toLowerCase(Locale.ROOT));
    }
}
