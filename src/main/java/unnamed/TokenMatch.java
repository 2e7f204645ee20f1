package unnamed;

/** A word token of a sentence: its range, its text and its frequency rank (higher is rarer). */
public final class TokenMatch {
    public final TextRange span;
    public final String text;
    public final int rank;

    public TokenMatch(TextRange span, String text, int rank) {
        this.span = span;
        this.text = text;
        this.rank = rank;
    }
}
