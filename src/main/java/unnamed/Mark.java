package unnamed;

import java.util.List;

/**
 * A word mark in the text of the add-word screen: the ranges of the text (TextRange, sorted and
 * without repeats) that together make up one marked word or phrase, such as the two parts of
 * "took ... off".
 */
public final class Mark {
    public final List ranges;

    public Mark(List ranges) {
        this.ranges = ranges;
    }

    public List getRanges() {
        return this.ranges;
    }

    /** A mark stands for a word only while it covers some text; a new mark starts empty. */
    public boolean isValid() {
        return !this.ranges.isEmpty();
    }

    /** The ranges the word card draws for this mark. */
    public List segments() {
        return this.ranges;
    }

    /**
     * A mark of several ranges (a phrase) is drawn highlighted: in the emphasized colour, its
     * ranges joined by a line.
     */
    public boolean isHighlighted() {
        return isPhrase();
    }

    /** A mark's row offers its look-up while the mark covers some text (isValid). */
    public boolean isEnabled() {
        return isValid();
    }

    /** The ranges that the word card steps through, one a step, in text order. */
    public List repeats() {
        return this.ranges;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Mark && this.ranges.equals(((Mark) other).ranges);
    }

    @Override
    public int hashCode() {
        return this.ranges.hashCode();
    }

    /** A mark of several ranges is a phrase (the add-word marks keep overlapping phrases apart from words). */
    public boolean isPhrase() {
        return this.ranges.size() > 1;
    }

    /**
     * The look-up card and phrase bar draw a phrase mark (several ranges) in the phrase colour and
     * a word in the word colour; this answers which one the mark is.
     */
    public boolean canonical() {
        return isPhrase();
    }

    @Override
    public String toString() {
        return "Mark(ranges=" + this.ranges + ")";
    }
}
