package unnamed;

/** A word or phrase of the mark editor: its ranges (phrase) and its label. */
public final class PhraseSpan extends PhraseEntry {
    public final WordList phrase;
    public final String label;

    public PhraseSpan(WordList phrase, String label) {
        super(phrase, label);
        this.phrase = phrase;
        this.label = label;
    }

    /** A copy with the ranges (bit 0 of mask keeps them) and the label (bit 1 keeps it) replaced. */
    public static PhraseSpan copy(PhraseSpan span, WordList phrase, String label, int mask) {
        return new PhraseSpan((mask & 1) != 0 ? span.phrase : phrase, (mask & 2) != 0 ? span.label : label);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PhraseSpan && this.phrase.equals(((PhraseSpan) other).phrase)
                && java.util.Objects.equals(this.label, ((PhraseSpan) other).label);
    }

    @Override
    public int hashCode() {
        return this.phrase.hashCode() * 31 + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public String toString() {
        return "PhraseSpan(phrase=" + this.phrase + ", label=" + this.label + ")";
    }
}
