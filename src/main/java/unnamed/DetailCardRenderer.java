/*
 * Renders the body of a word detail screen from the WordDetailUiState in stateHolder. It shows a
 * header when the word context has text, then a source card, an imported pack card and a quick
 * actions card, each only when its data is present. Click handlers are stored in the composer's
 * remembered slots and rebuilt only when their inputs change. Every optional section opens a group
 * with its own constant key on both branches, so the composer's slot layout stays aligned as
 * sections appear or disappear.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DetailCardRenderer implements TernaryCallback {

    public final SpeechPlayer scope;
    public final Invokable packAction;
    public final MutableFlag rowState;
    public final MutableFlag stateHolder;
    public final Context context;
    public final MutableFlag expandedState;
    public final MutableFlag visibilityState;
    public final MutableFlag pendingAction;
    public final MutableFlag expandState;
    public final MutableFlag sourceState;
    public final DetailNavigator navigator;
    public final MutableFlag selectionState;
    public final Invokable packState;
    public final MutableFlag topicState;
    public final MutableFlag dismissState;
    public final MutableFlag shareState;
    public final FeatureGate gate;
    public final String label;
    public final MutableFlag copyState;

    public DetailCardRenderer(SpeechPlayer scope, FeatureGate gate, MutableFlag stateHolder, DetailNavigator navigator, MutableFlag sourceState, Invokable packState, MutableFlag pendingAction, MutableFlag selectionState,
                              MutableFlag expandedState, MutableFlag topicState, Invokable packAction, Context context, String label, MutableFlag rowState, MutableFlag copyState, MutableFlag shareState,
                              MutableFlag visibilityState, MutableFlag dismissState, MutableFlag expandState) {
        this.scope = scope;
        this.gate = gate;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
        this.sourceState = sourceState;
        this.packState = packState;
        this.pendingAction = pendingAction;
        this.selectionState = selectionState;
        this.expandedState = expandedState;
        this.topicState = topicState;
        this.packAction = packAction;
        this.context = context;
        this.label = label;
        this.rowState = rowState;
        this.copyState = copyState;
        this.shareState = shareState;
        this.visibilityState = visibilityState;
        this.dismissState = dismissState;
        this.expandState = expandState;
    }

    @Override
    public final Object render(Object layoutScope, Object composer, Object changed) {
        UiComposer composerObj = (UiComposer) composer;
        int changedInt = (Integer) changed;

        // Skip the whole card when the composer reports nothing changed
        boolean shouldRender = composerObj.shouldExecute(changedInt & 1, (changedInt & 17) != 16);

        UnitValue unit = UnitValue.INSTANCE;

        // The second flag given to shouldExecute is false only when bit 4 is set and bit 0 is
        // clear, so mask 16 gives false and 17 gives true. When it declines, skipToGroupEnd keeps
        // the composer's position consistent before returning.
        if (!shouldRender) {
            composerObj.skipToGroupEnd();
            return unit;
        }

        MutableFlag state = stateHolder;
        ContextRow wordContext = ((WordDetailUiState) state.getValue()).wordContext;

        // Stays null unless a word collection is selected; it is passed to the header as that
        // collection's name.
        String str = null;
        String result;
        if (wordContext != null) {
            result = wordContext.text;
        } else {
            result = null;
        }

        // A missing context or missing text becomes the empty string, so its length of 0 selects
        // the empty header group.
        if (result == null) {
            result = "";
        }

        int length = result.length();
        DetailNavigator nav = navigator;
        // rememberedValue returns this sentinel for a slot that has never been written, so
        // comparing against it detects the first composition.
        SlotMarker s1 = RememberSlots.EMPTY;

        if (length > 0) {
            composerObj.startGroup(1152891960);
            List highlights = ((WordDetailUiState) state.getValue()).highlights;
            WordCollection collection = ((WordDetailUiState) state.getValue()).selectedWordCollection;
            if (collection != null) {
                str = collection.name;
            }

            int size = ((WordDetailUiState) state.getValue()).visibleTopics.size();
            boolean open = gate.isOpen();
            // Remembered slots are read strictly in call order, so every composition must read
            // them in the same sequence. The play action depends only on pendingAction, so it is
            // created once and reused after that.
            Object playObj = composerObj.rememberedValue();
            if (playObj == s1) {
                playObj = new FlagAction(pendingAction, (byte) 29);
                composerObj.updateRememberedValue(playObj);
            }

            Invokable playLambda = (Invokable) playObj;
            // The non-short-circuit | runs both checks every time, so each input is recorded in
            // the composer even when the first check already reports a change.
            boolean flagHit = composerObj.changed(state) | composerObj.changedInstance(nav);
            Object actionObj = composerObj.rememberedValue();
            if (flagHit || actionObj == s1) {
                actionObj = new SyncEvent(nav, state, selectionState, (byte) 8);
                composerObj.updateRememberedValue(actionObj);
            }

            HeaderSection.show(result, highlights, str, size, this.scope, open, playLambda, (Invokable) actionObj, composerObj, 1572864);
            composerObj.endGroup(false);
        } else {
            composerObj.startGroup(1153796261);
            composerObj.endGroup(false);
        }

        ModifierRoot base = ModifierRoot.INSTANCE;
        // This spacer is drawn whether or not the header was shown.
        SpacerKit.spacer(composerObj, Sizing.height(base, 6.0F));
        ContextSource source = ((WordDetailUiState) state.getValue()).source;
        MutableFlag expand = sourceState;
        // The card also appears when source is null but sourceProperties is non-empty, so the
        // actions below can receive a null source.
        if (source != null || !((WordDetailUiState) state.getValue()).sourceProperties.isEmpty()) {
            composerObj.startGroup(1154179917);
            TaggedModifier sourceRow = RoundingUtil.withTestTag(base, "detail_source_row");
            // The three checks are run separately before they are combined, so all three inputs
            // are recorded on every pass.
            boolean stateChanged = composerObj.changed(state);
            boolean sourceChanged = composerObj.changedInstance(source);
            boolean expandChanged = composerObj.changed(expand);
            Object clickObj = composerObj.rememberedValue();
            MutableFlag expanded = expandedState;
            if (stateChanged | sourceChanged | expandChanged || clickObj == s1) {
                QuadAction clickAction = new QuadAction((byte) 23, state, source, expand, expanded);
                composerObj.updateRememberedValue(clickAction);
                clickObj = clickAction;
            }

            Action onClick = (Action) clickObj;
            // The long-click action is rebuilt only on first composition or when the source
            // instance changes.
            boolean sourceChangedAgain = composerObj.changedInstance(source);
            Object longClickObj = composerObj.rememberedValue();
            if (sourceChangedAgain || longClickObj == s1) {
                SourceAction sourceAction = new SourceAction(source, topicState, expanded, (byte) 1);
                composerObj.updateRememberedValue(sourceAction);
                longClickObj = sourceAction;
            }

            Action onLongClick = (Action) longClickObj;
            // The card receives both remembered handlers, and its content lambda is built from the
            // same source and state.
            RoomTransactions.card(sourceRow, null, onClick, onLongClick, null, CoroutineLauncher.composableLambda(810543652, new DetailCardContent(source, state, (byte) 14), composerObj), composerObj, 196614, 18);
            SpacerKit.spacer(composerObj, Sizing.height(base, 10.0F));
            composerObj.endGroup(false);
        } else {
            composerObj.startGroup(1157585701);
            composerObj.endGroup(false);
        }

        ImportedPack pack = ((WordDetailUiState) state.getValue()).importedPack;
        if (pack != null) {
            composerObj.startGroup(1157904164);
            TaggedModifier packRow = RoundingUtil.withTestTag(base, "detail_pack_row");
            Invokable packHandler = packState;
            // The pack click action is rebuilt when the packState handler or the pack instance
            // changes.
            boolean packChanged = composerObj.changed(packHandler) | composerObj.changedInstance(pack);
            Object packObj = composerObj.rememberedValue();
            if (packChanged || packObj == s1) {
                packObj = new DeferredAction(packHandler, pack, (byte) 14);
                composerObj.updateRememberedValue(packObj);
            }

            Action onPackClick = (Action) packObj;
            RoomTransactions.card(packRow, null, onPackClick, null, null, CoroutineLauncher.composableLambda(-931680189, new DetailCardContent(packAction, pack, (byte) 15), composerObj), composerObj, 196614, 26);
            SpacerKit.spacer(composerObj, Sizing.height(base, 8.0F));
            composerObj.endGroup(false);
        } else {
            composerObj.startGroup(1159227461);
            composerObj.endGroup(false);
        }

        if (!((WordDetailUiState) state.getValue()).enabledQuickActions.isEmpty()) {
            composerObj.startGroup(1159689857);
            // The HostService is read from a composition local, so this call must happen during
            // composition.
            HostService service = (HostService) composerObj.consume(Locals.HOST_SERVICE);
            TaggedModifier quickActionsCard = RoundingUtil.withTestTag(base, "detail_quick_actions_card");
            RoomTransactions.card(quickActionsCard, null, null, null, null, CoroutineLauncher.composableLambda(1621063266, new QuickActionsContent(state, nav, expand, context, label, service, rowState, copyState, shareState, visibilityState, dismissState, expandState), composerObj), composerObj, 196614, 30);
            composerObj.endGroup(false);
        } else {
            composerObj.startGroup(1166090117);
            composerObj.endGroup(false);
        }

        // Every path ends with the unit value; the sections report nothing back to the caller.
        return unit;
    }
}
