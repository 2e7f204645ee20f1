package unnamed;

/**
 * A saved word or phrase while its marks are edited, as PhraseTracker reads it: span holds its
 * ranges in the sentence, phrase its label (the looked-up text, null when not known yet). Every
 * entry is a PhraseSpan, which gives the same values under the mark reducer's names.
 */
public abstract class PhraseEntry {
    public final WordList span;
    public final String phrase;

    protected PhraseEntry(WordList span, String phrase) {
        this.span = span;
        this.phrase = phrase;
    }

    /** A copy with the ranges (bit 0 of mask keeps them) and the label (bit 1 keeps it) replaced. */
    public static PhraseEntry copy(PhraseEntry entry, WordList span, String phrase, int mask) {
        return new PhraseSpan((mask & 1) != 0 ? entry.span : span, (mask & 2) != 0 ? entry.phrase : phrase);
    }
}
