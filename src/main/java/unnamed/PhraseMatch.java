package unnamed;

import java.util.List;

/** A phrase found in a sentence: its text, the ranges of its words, and whether it is flagged for suggestion. */
public final class PhraseMatch {
    public final String text;
    public final List spans;
    public final boolean flagged;

    public PhraseMatch(String text, List spans, boolean flagged) {
        this.text = text;
        this.spans = spans;
        this.flagged = flagged;
    }
}
