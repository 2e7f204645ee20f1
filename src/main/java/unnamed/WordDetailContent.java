/*
 * Renders the detail body from detailState: an optional personal-note section, then a dictionary
 * section. The note section appears only when f0 is false for the selected collection's note, and
 * shows a card plus a popup driven by noteExpandedState. The dictionary section shows either one
 * fallback block when definitions is empty or one DictionaryEntryCard per definition inside a
 * container node. Every callback handed to a child is created in a block that reads composer.P and
 * stores a new object through m0 only when that read is the ComposerConstants.a marker or an h or
 * f check on a captured value is true.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

import java.util.List;

public final class WordDetailContent implements ComposableBlock {

    /**
     * false adds the 26.0F FlowUtils.b block before the note heading; with a blank note, true
     * drops the one before the dictionary heading.
     */
    public final boolean showEditor;
    public final MutableState detailState;
    public final MutableState noteTextState;
    public final MutableState noteDefinitionState;
    public final MutableState noteExpandedState;
    public final Context context;
    /**
     * word feeds the note popup and each card's ContextTextConsumer, wordText goes to the cards
     * and the fallback block, and sourceText only to the fallback block.
     */
    public final String word;
    public final SearchViewModel navigation;
    public final MutableState searchQueryState;
    public final MutableState searchResultState;
    public final String wordText;
    public final SpeechPlayer wordSelection;
    public final String sourceText;
    public final MutableState currentQueryState;
    public final MutableState expandedState;

    public WordDetailContent(boolean showEditor, MutableState detailState, MutableState noteTextState,
            MutableState noteDefinitionState, MutableState noteExpandedState, Context context, String word,
            SearchViewModel navigation, MutableState searchQueryState, MutableState searchResultState,
            String wordText, SpeechPlayer wordSelection, String sourceText, MutableState currentQueryState,
            MutableState expandedState) {
        this.showEditor = showEditor;
        this.detailState = detailState;
        this.noteTextState = noteTextState;
        this.noteDefinitionState = noteDefinitionState;
        this.noteExpandedState = noteExpandedState;
        this.context = context;
        this.word = word;
        this.navigation = navigation;
        this.searchQueryState = searchQueryState;
        this.searchResultState = searchResultState;
        this.wordText = wordText;
        this.wordSelection = wordSelection;
        this.sourceText = sourceText;
        this.currentQueryState = currentQueryState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        // Setters and the layout key are held in locals so both node setup sequences below use the
        // same ones.
        ModifierLocal modifierSetter = WindowBoundsProvider.C;
        LayoutKey layoutKey = WindowBoundsProvider.G;
        ComposeUiNode.Setter layoutSetter = WindowBoundsProvider.F;
        ModifierLocal densitySetter = WindowBoundsProvider.D;
        ModifierLocal measurePolicySetter = WindowBoundsProvider.E;
        ImageTransformHelper modifier = (ImageTransformHelper) modifierArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException for a null modifier; layout itself starts from
        // IdentityModifier.INSTANCE.
        modifier.getClass();
        // The body runs only when U returns true; U gets bit 0 of changed and whether bits 0 and 4
        // together differ from 16, e.g. changed 16 gives 0 and false, changed 17 gives 1 and true.
        // Otherwise X is called and nothing else happens.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            MutableState detailState = this.detailState;
            LogEntry selectedWordCollection = ((WordDetailUiState) detailState.getValue()).selectedWordCollection;
            String collectionText;
            if (selectedWordCollection != null) {
                collectionText = selectedWordCollection.note;
            } else {
                collectionText = null;
            }
            // A missing collection and a null note both become the empty string, so f0 always gets
            // a string.
            String text = collectionText == null ? "" : collectionText;
            boolean isBlank = StringUtil.f0(text);
            IdentityModifier baseModifier = IdentityModifier.INSTANCE;
            boolean showEditor = this.showEditor;
            Context context = this.context;
            String word = this.word;
            SearchViewModel navigation = this.navigation;
            NodeConstructor createNode = ComposeUiNode.W;
            Object emptyMarker = ComposerConstants.a;
            // Each d0 call on either path is followed by a q(false) on the same path, so both
            // branches make matching calls in the same order.
            if (!isBlank) {
                composer.d0(-1702186853);
                if (!showEditor) {
                    composer.d0(360731343);
                    FlowUtils.b(composer, PaddingKt.e(baseModifier, 26.0F));
                } else {
                    composer.d0(-1702201423);
                }
                composer.q(false);
                // Heading text comes from the detail_section_my_note string resource through
                // CursorUtil.O.
                IconKt.j(CursorUtil.O(R.string.detail_section_my_note, composer), null, null, composer, 0, 6);
                FlowUtils.b(composer, PaddingKt.e(baseModifier, 8.0F));
                BoxMeasurePolicy measurePolicy = BoxAlignment.c(WindowBoundsProvider.h, false);
                int hashCode = Long.hashCode(composer.T);
                Composition composition = composer.l();
                Modifier2 materializedModifier = ComposedModifier.I(composer, baseModifier);
                ComposerKt.c.getClass();
                composer.g0();
                // S selects between k with the node constructor and p0; the four setter calls that
                // follow run on either path with the measure policy, composition, hash of
                // composer.T and materialized modifier.
                if (composer.S) {
                    composer.k(createNode);
                } else {
                    composer.p0();
                }
                ComposeSetter.B(measurePolicySetter, composer, measurePolicy);
                ComposeSetter.B(densitySetter, composer, composition);
                ComposeLayoutSetter.r(hashCode, composer, layoutSetter, composer, layoutKey);
                ComposeSetter.B(modifierSetter, composer, materializedModifier);
                // The card modifier is baseModifier passed through RoundUtil.w0 with the fixed tag
                // detail_my_note_card.
                Modifier2 cardModifier = RoundUtil.w0(baseModifier, "detail_my_note_card");
                boolean textChanged = composer.f(text);
                Object rememberedValue = composer.P();
                MutableState noteTextState = this.noteTextState;
                MutableState noteDefinitionState = this.noteDefinitionState;
                // The NoteTextAction captures text, so it is rebuilt whenever f reports a change
                // for text, not only on the marker; without that the card would keep an action
                // holding the old note.
                if (textChanged || rememberedValue == emptyMarker) {
                    rememberedValue = new NoteTextAction(text, noteTextState, noteDefinitionState, (byte) 2);
                    composer.m0(rememberedValue);
                }
                Action detailAction = (Action) rememberedValue;
                Object cachedEditorAction = composer.P();
                MutableState noteExpandedState = this.noteExpandedState;
                // This action and the toggle action capture only noteExpandedState, so the marker
                // check alone decides when they are built; they differ only in the byte given to
                // DetailStateAction.
                if (cachedEditorAction == emptyMarker) {
                    cachedEditorAction = new DetailStateAction(noteExpandedState, (byte) 6);
                    composer.m0(cachedEditorAction);
                }
                IconKt.k(cardModifier, null, detailAction, (Action) cachedEditorAction, null,
                        CollectionUtil.W(-2143665607, new TextContentLambda(text, (byte) 3), composer), composer, 199686, 18);
                // The popup's first argument is the noteExpandedState value read on this run, and
                // the toggle action passed with it works on the same state.
                boolean booleanValue = (Boolean) noteExpandedState.getValue();
                Object cachedToggleAction = composer.P();
                MutableState noteExpanded;
                if (cachedToggleAction == emptyMarker) {
                    cachedToggleAction = new DetailStateAction(noteExpanded = noteExpandedState, (byte) 7);
                    composer.m0(cachedToggleAction);
                } else {
                    noteExpanded = noteExpandedState;
                }
                // The popup content gets the same text and note states as the card, plus context,
                // word and navigation.
                PopupMenus.a(booleanValue, (Action) cachedToggleAction, null, null, null, null, 0L, 0.0F,
                        CollectionUtil.W(1775826839, new SectionContentLambda(text, context, word, navigation, noteExpanded, noteTextState, noteDefinitionState, (byte) 2), composer), composer, 48, 2044);
                // q(true) follows the node setup for the note card and q(false) the d0 call that
                // began this branch.
                composer.q(true);
                composer.q(false);
            } else {
                // Blank note: a d0 and q(false) pair still runs so this branch matches the other.
                composer.d0(-1699767055);
                composer.q(false);
            }
            // The 26.0F block is skipped only for a blank note with showEditor true; e.g. a
            // non-blank note with showEditor false gets one block before each heading.
            if (isBlank && showEditor) {
                composer.d0(-1699485327);
            } else {
                composer.d0(360818959);
                FlowUtils.b(composer, PaddingKt.e(baseModifier, 26.0F));
            }
            composer.q(false);
            MutableState searchQueryState;
            MutableState searchResultState;
            // The dictionary heading gets a trailing lambda capturing both search states, and
            // those locals are reused by the fallback block and every card.
            IconKt.j(CursorUtil.O(R.string.detail_section_dictionary, composer), null,
                    CollectionUtil.W(-709709727, new ThreeArgLambda(searchQueryState = this.searchQueryState, searchResultState = this.searchResultState, (byte) 14), composer), composer, 384, 2);
            FlowUtils.b(composer, PaddingKt.e(baseModifier, 8.0F));
            // definitions is read once here to choose the branch; the loop reads detailRef again.
            boolean empty = ((WordDetailUiState) detailState.getValue()).definitions.isEmpty();
            String wordText = this.wordText;
            SpeechPlayer wordSelection = this.wordSelection;
            if (empty) {
                composer.d0(-1698384827);
                // The fallback content receives wordText, wordSelection, sourceText, navigation,
                // detailState and both search states.
                IconKt.k(null, null, null, null, null,
                        CollectionUtil.W(-836044821, new SectionContentLambda(wordText, wordSelection, this.sourceText, navigation, detailState, searchQueryState, searchResultState, (byte) 3), composer), composer,
                        196608, 31);
                composer.q(false);
            } else {
                StateRef detailRef = detailState;
                composer.d0(-1694441937);
                // The definitions container uses a BorderSpec of 10.0F and true with
                // WindowBoundsProvider.t, then goes through the same node setup as the note card.
                StackMeasurePolicy boxMeasure = BoxMeasure.a(new BorderSpec(10.0F, true, new FunctionHelper((byte) 1)), WindowBoundsProvider.t, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                Composition composition = composer.l();
                Modifier2 materializedModifier = ComposedModifier.I(composer, baseModifier);
                ComposerKt.c.getClass();
                composer.g0();
                if (composer.S) {
                    composer.k(createNode);
                } else {
                    composer.p0();
                }
                ComposeSetter.B(measurePolicySetter, composer, boxMeasure);
                ComposeSetter.B(densitySetter, composer, composition);
                ComposeLayoutSetter.r(hashCode, composer, layoutSetter, composer, layoutKey);
                ComposeSetter.B(modifierSetter, composer, materializedModifier);
                // The loop runs inside its own d0 call, closed by the first q(false) after the
                // loop.
                composer.d0(1173346199);
                for (DictionaryItem entry : (List<DictionaryItem>) ((WordDetailUiState) detailRef.getValue()).definitions) {
                    String currentWordDisplay = ((WordDetailUiState) detailRef.getValue()).currentWordDisplay;
                    MutableState currentQueryState = this.currentQueryState;
                    // An entry is marked selected when K holds for the current query value and the
                    // entry's id.
                    boolean selected = ObjectsUtil.K((String) currentQueryState.getValue(), entry.id);
                    // Objects capturing wordSelection, entry, context, word or navigation are
                    // rebuilt when the h or f check on those values is true or P gives the marker;
                    // those capturing only states are built on the marker check alone.
                    boolean speechChanged = composer.h(wordSelection);
                    Object cachedConsumer = composer.P();
                    if (speechChanged || cachedConsumer == emptyMarker) {
                        cachedConsumer = new SpeechConsumer(wordSelection, (byte) 1);
                        composer.m0(cachedConsumer);
                    }
                    ValueConsumer consumer = (ValueConsumer) cachedConsumer;
                    boolean entryChanged = composer.h(entry);
                    Object cachedEntryAction = composer.P();
                    if (entryChanged || cachedEntryAction == emptyMarker) {
                        cachedEntryAction = new PairAction(entry, currentQueryState, (byte) 4);
                        composer.m0(cachedEntryAction);
                    }
                    Action entryAction = (Action) cachedEntryAction;
                    Object cachedClick = composer.P();
                    if (cachedClick == emptyMarker) {
                        cachedClick = new DetailStateAction(currentQueryState, (byte) 8);
                        composer.m0(cachedClick);
                    }
                    Action clickAction = (Action) cachedClick;
                    // The non-short-circuit | calls both h(context) and f(word) on every pass,
                    // never just the first.
                    boolean contextChanged = composer.h(context) | composer.f(word);
                    Object cachedConsumer2 = composer.P();
                    if (contextChanged || cachedConsumer2 == emptyMarker) {
                        cachedConsumer2 = new ContextTextConsumer(context, word, (byte) 19);
                        composer.m0(cachedConsumer2);
                    }
                    ValueConsumer consumer2 = (ValueConsumer) cachedConsumer2;
                    boolean entryChanged2 = composer.h(entry);
                    Object cachedAction4 = composer.P();
                    if (entryChanged2 || cachedAction4 == emptyMarker) {
                        cachedAction4 = new EntryStateAction((byte) 5, searchQueryState, entry, searchResultState);
                        composer.m0(cachedAction4);
                    }
                    Action action4 = (Action) cachedAction4;
                    // Same | rule: h runs for both navigation and entry on every pass.
                    boolean navChanged = composer.h(navigation) | composer.h(entry);
                    Object cachedAction5 = composer.P();
                    if (navChanged || cachedAction5 == emptyMarker) {
                        cachedAction5 = new PairAction(navigation, entry, (byte) 3);
                        composer.m0(cachedAction5);
                    }
                    Action action5 = (Action) cachedAction5;
                    Object cachedStateAction = composer.P();
                    if (cachedStateAction == emptyMarker) {
                        cachedStateAction = new StatefulAction(searchQueryState, searchResultState, (byte) 11);
                        composer.m0(cachedStateAction);
                    }
                    Action stateAction = (Action) cachedStateAction;
                    Object cachedExpandAction = composer.P();
                    if (cachedExpandAction == emptyMarker) {
                        cachedExpandAction = new DetailStateAction(this.expandedState, (byte) 5);
                        composer.m0(cachedExpandAction);
                    }
                    Action expandAction = (Action) cachedExpandAction;
                    // alternateDefinitionLanguage is read from the current detail state for each
                    // card.
                    PhoneticInfo alternateDefinitionLanguage = ((WordDetailUiState) detailRef.getValue()).alternateDefinitionLanguage;
                    boolean navigationChanged = composer.h(navigation);
                    Object cachedAction6 = composer.P();
                    if (navigationChanged || cachedAction6 == emptyMarker) {
                        cachedAction6 = new ViewModelAction(navigation, (byte) 4);
                        composer.m0(cachedAction6);
                    }
                    // Most callbacks share the type Action, so a swap in this argument order would
                    // still compile; it must follow DictionaryEntryCard's parameters.
                    RoundUtil.DictionaryEntryCard(entry, currentWordDisplay, wordText, selected, consumer, entryAction, clickAction, consumer2, action4, action5, stateAction, expandAction, alternateDefinitionLanguage, (Action) cachedAction6, composer, 1572872);
                }
                // Closing order: q(false) for the loop, q(true) for the container node, q(false)
                // for the d0 call that began this branch.
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
