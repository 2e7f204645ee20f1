/*
 * Composes the pick page's text card. It reads the view model's suggestion results and keeps two
 * remembered PhraseMarkHandler instances tied to the current view model, kind 0 for taps and kind
 * 1 for long presses. It passes them, with the state's query, marks, selected mark and range
 * index, to WordTextComposables.WordCard.
 */
package unnamed;

import android.content.Context;

/**
 * The pick page's text card (kind 1): the text with its marks and the suggested phrases
 * (WordTextComposables.WordCard). A tap on a word marks it, selects its mark or takes it off; a
 * long press starts a phrase there (PhraseMarkHandler kinds 0 and 1, with their feedback).
 */
public final class PickCard implements ComposableBlock {
    /**
     * One empty trailing block shared by every card; it composes nothing and returns Unit.
     */
    private static final ComposableBlock NO_TRAILING = new ComposableBlock() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    };

    public final SearchState state;
    public final Haptics haptics;
    public final Context context;
    public final String takenText;
    public final AddWordViewModel viewModel;
    public final MutableValue markEvents;
    public final byte kind;

    public PickCard(SearchState state, Haptics haptics, Context context, String takenText, AddWordViewModel viewModel, MutableValue markEvents, byte kind) {
        this.state = state;
        this.haptics = haptics;
        this.context = context;
        this.takenText = takenText;
        this.viewModel = viewModel;
        this.markEvents = markEvents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reads the current suggestion state from the view model's results flow through the
        // composer, so the card draws whatever suggestions it holds now.
        SuggestionState suggestions = (SuggestionState) FlowStates.collect(this.viewModel.results, composer).getValue();
        WordSource feedback = (WordSource) this.haptics;
        // The two rememberedValue reads always come in this order, so the first slot holds the tap
        // handler and the second the long-press one; swapping the reads would hand each slot the
        // other's handler.
        Object tap = composer.rememberedValue();
        // A handler is rebuilt only when its slot is still empty or it was made for a different
        // view model, so later recompositions reuse the same instance.
        if (tap == ComposerConstants.EMPTY || ((PhraseMarkHandler) tap).store != this.viewModel) {
            tap = new PhraseMarkHandler(this.viewModel, feedback, this.context, this.takenText, (byte) 0);
            composer.updateRememberedValue(tap);
        }
        Object longPress = composer.rememberedValue();
        if (longPress == ComposerConstants.EMPTY || ((PhraseMarkHandler) longPress).store != this.viewModel) {
            longPress = new PhraseMarkHandler(this.viewModel, feedback, this.context, this.takenText, (byte) 1);
            composer.updateRememberedValue(longPress);
        }
        WordTextComposables.WordCard(this.state.query, this.state.marks, this.state.selectedIndex, this.state.rangeIndex, false,
                (ValueConsumer) tap, (ValueConsumer) longPress, NO_TRAILING, new NoOpAction((byte) 5),
                (UiModifier) CommonOps.testTag(IdentityModifier.INSTANCE, "add_pick_card"), suggestions, composer, 0);
        return Unit.INSTANCE;
    }
}
