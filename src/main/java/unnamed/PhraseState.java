package unnamed;

import java.util.List;

/**
 * The mark editor's state: the sentence, its words and phrases (PhraseSpan, in text order), the
 * selected one and the caret among its ranges, whether the selection is being edited, and the
 * span in progress. phrases is items under the name PhraseTracker reads.
 *
 * The add-word phrase bar keeps a second, mutable use of it in a remembered slot: the last shown
 * phrase's text, its marked ranges (marks) and whether it is canonical; that use starts from the
 * no-argument constructor.
 */
public final class PhraseState {
    public String text;
    public final List items;
    public final Integer selected;
    public final int caret;
    public final boolean active;
    public final PhraseSpan pending;
    public final List phrases;
    public List marks;
    public boolean canonical;

    public PhraseState() {
        this("", EmptyItemList.INSTANCE, null, 0, false, null);
    }

    public PhraseState(String text, List items, Integer selected, int caret, boolean active, PhraseSpan pending) {
        this.text = text;
        this.items = items;
        this.selected = selected;
        this.caret = caret;
        this.active = active;
        this.pending = pending;
        this.phrases = items;
    }

    /**
     * A copy with some fields replaced; each set bit of mask keeps the state's own value (bit 0
     * the text, which is never replaced, then items, selected, caret, active, pending).
     */
    public static PhraseState copy(PhraseState state, List items, Integer selected, int caret, boolean active,
            PhraseSpan pending, int mask) {
        return new PhraseState(
                state.text,
                (mask & 2) != 0 ? state.items : items,
                (mask & 4) != 0 ? state.selected : selected,
                (mask & 8) != 0 ? state.caret : caret,
                (mask & 16) != 0 ? state.active : active,
                (mask & 32) != 0 ? state.pending : pending);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PhraseState)) {
            return false;
        }
        PhraseState that = (PhraseState) other;
        return this.text.equals(that.text) && this.items.equals(that.items) && java.util.Objects.equals(this.selected, that.selected)
                && this.caret == that.caret && this.active == that.active && java.util.Objects.equals(this.pending, that.pending);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.text, this.items, this.selected, this.caret, this.active, this.pending);
    }

    @Override
    public String toString() {
        return "PhraseState(text=" + this.text + ", items=" + this.items + ", selected=" + this.selected + ", caret="
                + this.caret + ", active=" + this.active + ", pending=" + this.pending + ")";
    }
}
