package unnamed;

import java.util.List;

/**
 * What the add-word screen shows: the mode, the text, the marked words and phrases in it, which
 * mark is selected (and which of its ranges), whether that mark is being edited (with a copy of
 * it as it was), and the word's source. It is stored as the add-word draft.
 */
public final class SearchState {
    public static final Companion Companion = new Companion();
    /** Stability bits that the screen passes on for this type: none are set. */
    public static final byte FLAGS = 0;

    public final SearchMode mode;
    public final String query;
    public final List marks;
    public final Integer selectedIndex;
    public final int rangeIndex;
    public final boolean editing;
    public final KeyValueEntry image;
    public final Mark backup;

    /** The same values under the names the screen and the mark handler read them by. */
    public final String text;
    public final List picks;
    public final KeyValueEntry source;
    public final boolean confirmed;
    public final boolean phraseMode;
    public final Mark pendingPhrase;
    public final int selectedRange;

    public SearchState(SearchMode mode, String query, List marks, Integer selectedIndex, int rangeIndex,
            boolean editing, KeyValueEntry image, Mark backup) {
        this.mode = mode;
        this.query = query;
        this.marks = marks;
        this.selectedIndex = selectedIndex;
        this.rangeIndex = rangeIndex;
        this.editing = editing;
        this.image = image;
        this.backup = backup;
        this.text = query;
        this.picks = marks;
        this.source = image;
        this.confirmed = editing;
        this.phraseMode = editing;
        this.pendingPhrase = backup;
        this.selectedRange = rangeIndex;
    }

    /**
     * A copy with some fields replaced. Each set bit of mask (bit 0 for mode ... bit 7 for backup,
     * in constructor order) keeps the state's own value in place of the argument.
     */
    public static SearchState copy(SearchState state, SearchMode mode, String query, List marks, Integer selectedIndex,
            int rangeIndex, boolean editing, KeyValueEntry image, Mark backup, int mask) {
        return new SearchState(
                (mask & 1) != 0 ? state.mode : mode,
                (mask & 2) != 0 ? state.query : query,
                (mask & 4) != 0 ? state.marks : marks,
                (mask & 8) != 0 ? state.selectedIndex : selectedIndex,
                (mask & 16) != 0 ? state.rangeIndex : rangeIndex,
                (mask & 32) != 0 ? state.editing : editing,
                (mask & 64) != 0 ? state.image : image,
                (mask & 128) != 0 ? state.backup : backup);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchState)) {
            return false;
        }
        SearchState that = (SearchState) other;
        return this.mode == that.mode && this.query.equals(that.query) && this.marks.equals(that.marks)
                && java.util.Objects.equals(this.selectedIndex, that.selectedIndex) && this.rangeIndex == that.rangeIndex
                && this.editing == that.editing && java.util.Objects.equals(this.image, that.image)
                && java.util.Objects.equals(this.backup, that.backup);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.mode, this.query, this.marks, this.selectedIndex, this.rangeIndex, this.editing,
                this.image, this.backup);
    }

    @Override
    public String toString() {
        return "SearchState(mode=" + this.mode + ", query=" + this.query + ", marks=" + this.marks + ", selectedIndex="
                + this.selectedIndex + ", rangeIndex=" + this.rangeIndex + ", editing=" + this.editing + ", image="
                + this.image + ", backup=" + this.backup + ")";
    }

    /** Gives the serializer that the draft is stored with. */
    public static final class Companion {
        private Companion() {
        }

        public SearchStateSerializer serializer() {
            return SearchStateSerializer.INSTANCE;
        }
    }
}
