package unnamed;

import java.util.List;

/** A phrase found in a sentence: its text, the ranges of its words, and whether it is flagged for suggestion. */
public final class PhraseMatch {
    public final String text;
    public final List spans;
    public final boolean flagged;
    /** spans and flagged under the names the add-word view model reads. */
    public final List ranges;
    public final boolean partial;

    public PhraseMatch(String text, List spans, boolean flagged) {
        this.text = text;
        this.spans = spans;
        this.flagged = flagged;
        this.ranges = spans;
        this.partial = flagged;
    }
}
