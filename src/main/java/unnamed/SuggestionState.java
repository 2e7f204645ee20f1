/*
 * Holds one suggestion result as two lists, groups and single word ranges, and compares and hashes
 * by both; the groups are also handed up to PhraseResults.
 */
package unnamed;

import java.util.List;

/**
 * The add-word screen's suggestions for the sentence being marked: groups of ranges that form a
 * phrase, and single word ranges.
 */
public final class SuggestionState extends PhraseResults {
    /**
     * SuggestionAnimationEffect counts a state as empty only when both lists are empty, and then
     * snaps its progress back to 0.
     */
    public static final SuggestionState EMPTY = new SuggestionState(NoItems.INSTANCE, NoItems.INSTANCE);

    public final List groups;
    public final List wordRanges;

    public SuggestionState(List groups, List wordRanges) {
        super(groups);
        // getClass() throws NullPointerException for a null list, so both fields are non-null once
        // construction finishes.
        groups.getClass();
        wordRanges.getClass();
        this.groups = groups;
        this.wordRanges = wordRanges;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SuggestionState && this.groups.equals(((SuggestionState) other).groups)
                && this.wordRanges.equals(((SuggestionState) other).wordRanges);
    }

    @Override
    public int hashCode() {
        // Combines both lists as equals does, so equal states hash alike.
        return this.groups.hashCode() * 31 + this.wordRanges.hashCode();
    }

    @Override
    public String toString() {
        return "SuggestionState(groups=" + this.groups + ", wordRanges=" + this.wordRanges + ")";
    }
}
