/*
 * Holds every argument of one card call so the composition can run it again: invoke passes the
 * stored fields back, with the recorded changed flags, to PhraseBar when kind is 2 and to
 * LookupCard for any other kind. Each constructor fills only the fields its card takes and leaves
 * the rest null.
 */
package unnamed;

import java.util.List;

/**
 * The restart block of two cards: the selected mark's look-up card (LookupCard) and, kind 2, the
 * phrase bar (PhraseBar). It composes its card again with the same arguments.
 */
public final class CardRestart implements Function2 {
    public final byte kind;
    public final String text;
    public final boolean selected;
    public final LookupState state;
    public final List marks;
    public final TrayStyle style;
    public final Action first;
    public final Action second;
    public final Modifier2 modifier;
    public final int changed;

    /**
     * Always sets kind 0, so invoke takes the LookupCard branch; marks and style stay null.
     */
    public CardRestart(String word, boolean selected, LookupState state, Action onRetry, Action onClick, Modifier2 modifier, int changed) {
        this.kind = 0;
        this.text = word;
        this.selected = selected;
        this.state = state;
        this.first = onRetry;
        this.second = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.marks = null;
        this.style = null;
    }

    /**
     * The caller gives the kind; state and modifier stay null.
     */
    public CardRestart(String text, List marks, boolean selected, TrayStyle style, Action onChange, Action onClick, int changed, byte kind) {
        this.kind = kind;
        this.text = text;
        this.marks = marks;
        this.selected = selected;
        this.style = style;
        this.first = onChange;
        this.second = onClick;
        this.changed = changed;
        this.state = null;
        this.modifier = null;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 is set on the recorded flags before Composer.updateChangedFlags derives the flags
        // of this rerun; the second invoke argument is not read.
        int flags = Composer.updateChangedFlags(this.changed | 1);
        if (this.kind == 2) {
            AddWordComposablesKt.PhraseBar(this.text, this.marks, this.selected, this.style, this.first, this.second, composer, flags);
        } else {
            AddWordComposablesKt.LookupCard(this.text, this.selected, this.state, this.first, this.second, this.modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
