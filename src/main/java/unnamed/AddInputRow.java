/*
 * Emits a full-width, scrollable, clickable column that holds a box with a text input and, while
 * the input text is empty, a placeholder column of hint text plus optional action buttons in a
 * flow layout. The ProtoWriter drives every step: each node is opened, then created or reused,
 * then given its measure policy, locals, key hash and modifier, and finally closed in reverse
 * order. Remembered slots keep an InteractionTracker, a DeleterAction keyed on state, an
 * InputKeyHandler keyed on items, text, singleLine and textSize, and a ValueUpdater built once.
 */
package unnamed;

import app.ciji.R;

import java.util.List;

public final class AddInputRow implements ThreeArgFunction {
    public final UiModifier modifier;
    /**
     * Used twice: it keys the remembered click action and is attached to the input modifier
     * through ComposeUiHelpers.attachRequester.
     */
    public final ItemDeleter state;
    /**
     * Only picks spacing here: vertical padding is 12 when true or 14 when false, and the
     * placeholder spacer is 8 or 10.
     */
    public final boolean enabled;
    public final List items;
    public final String text;
    public final boolean singleLine;
    public final float textSize;
    public final Invokable textStyle;
    public final TextAppearance keyboardOptions;
    /**
     * The same flag goes to both the key handler and the value updater.
     */
    public final MutableFlag onValueChange;
    public final Action leadingContent;
    public final Action trailingContent;

    public AddInputRow(UiModifier modifier, ItemDeleter state, boolean enabled, List items, String text, boolean singleLine, float f, Invokable invokable, TextAppearance keyboardOptions, MutableFlag onValueChange, Action action, Action action2) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.items = items;
        this.text = text;
        this.singleLine = singleLine;
        this.textSize = f;
        this.textStyle = invokable;
        this.keyboardOptions = keyboardOptions;
        this.onValueChange = onValueChange;
        this.leadingContent = action;
        this.trailingContent = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Transformer transformer = (Transformer) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        int changedFlags = (Integer) obj3;
        transformer.getClass();
        // The second test is false only when bit 4 is set and bit 0 is clear: flags 16 give (0,
        // false) and 17 give (1, true). If shouldExecute refuses, skipToGroupEnd skips the whole
        // row.
        if (!protoWriter.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            protoWriter.skipToGroupEnd();
        } else {
            UiModifier scrollModifier = FeedbackUiKt.applyScrollModifier(SizeModifiers.fullWidth.then(this.modifier), FeedbackUiKt.rememberScroll(protoWriter), false, true);
            // The EMPTY sentinel marks a slot never written; only then is a new InteractionTracker
            // created and stored, so later passes reuse the same tracker.
            Object remembered = protoWriter.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new InteractionTracker();
                protoWriter.updateRememberedValue(remembered);
            }
            InteractionTracker interactionTracker = (InteractionTracker) remembered;
            ItemDeleter itemDeleter = this.state;
            // A changed ItemDeleter instance forces a new DeleterAction, so clicks run against the
            // current state rather than the first one seen.
            boolean stateChanged = protoWriter.changed(itemDeleter);
            Object clickAction = protoWriter.rememberedValue();
            if (stateChanged || clickAction == empty) {
                clickAction = new DeleterAction(itemDeleter, (byte) 0);
                protoWriter.updateRememberedValue(clickAction);
            }
            UiModifier clickableModifier = ClickModifiers.clickable(scrollModifier, interactionTracker, null, false, null, null, (Action) clickAction, 28);
            boolean enabled = this.enabled;
            // The first padding value is 16 and the second is 12 or 14, chosen by enabled.
            UiModifier paddedModifier = IdentityUtils.padding(clickableModifier, 16.0f, enabled ? 12.0f : 14.0f);
            VerticalSpacing spacing = SharedUiHelpers.NoOpHelper;
            HorizontalAlign alignStart = Fsrs.alignStart;
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(spacing, alignStart, protoWriter, 0);
            int keyHash = Long.hashCode(protoWriter.compoundKeyHash);
            LocalMap localMap = protoWriter.currentLocalMap();
            UiModifier columnModifier = InsertionAdapter.materializeModifier(protoWriter, paddedModifier);
            NodeOps.shared.getClass();
            // startNode opens the outer column; when inserting, a node is built from LAYOUT_NODE,
            // otherwise the existing node is reused, and the updateIfChanged calls below hand it
            // the policy, locals, key hash and modifier.
            protoWriter.startNode();
            boolean inserting = protoWriter.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                protoWriter.createNode(nodeFactory);
            } else {
                protoWriter.useNode();
            }
            NodeSetter setMeasurePolicy = Fsrs.setMeasurePolicy;
            MathUtil.updateIfChanged(setMeasurePolicy, protoWriter, columnPolicy);
            NodeSetter setLocalMap = Fsrs.setLocalMap;
            MathUtil.updateIfChanged(setLocalMap, protoWriter, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = Fsrs.setKeyHash;
            MathUtil.updateIfChanged(setKeyHash, protoWriter, keyHashValue);
            NodeCallback applyKeyHash = Fsrs.applyKeyHash;
            // applyKeyHash runs after the key hash setter and before the modifier setter; the two
            // inner nodes repeat this order through KeyHashUpdates.updateKeyHash.
            MathUtil.applyCallback(protoWriter, applyKeyHash);
            NodeSetter setModifier = Fsrs.setModifier;
            MathUtil.updateIfChanged(setModifier, protoWriter, columnModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The inner box uses fillWidth with 1.0 and aligns its content top-start.
            UiModifier boxModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f);
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Fsrs.alignTopStart, false);
            int keyHash2 = Long.hashCode(protoWriter.compoundKeyHash);
            LocalMap localMap2 = protoWriter.currentLocalMap();
            UiModifier boxNodeModifier = InsertionAdapter.materializeModifier(protoWriter, boxModifier);
            protoWriter.startNode();
            if (protoWriter.inserting) {
                protoWriter.createNode(nodeFactory);
            } else {
                protoWriter.useNode();
            }
            MathUtil.updateIfChanged(setMeasurePolicy, protoWriter, boxPolicy);
            MathUtil.updateIfChanged(setLocalMap, protoWriter, localMap2);
            KeyHashUpdates.updateKeyHash(keyHash2, protoWriter, setKeyHash, protoWriter, applyKeyHash);
            MathUtil.updateIfChanged(setModifier, protoWriter, boxNodeModifier);
            // The cursor is painted in the accent color read from ColorLocals.LOCAL_COLORS.
            ColorBrush cursorBrush = new ColorBrush(((AppColors) protoWriter.consume(ColorLocals.LOCAL_COLORS)).accent);
            // The input modifier fills the width, carries the ItemDeleter through attachRequester,
            // and is tagged add_input.
            UiModifier taggedModifier = RoundingUtil.withTag(ComposeUiHelpers.attachRequester(SizeModifiers.fillWidth(emptyModifier, 1.0f), itemDeleter), "add_input");
            List list = this.items;
            // Bitwise | rather than || makes all four changed checks run on every pass, even after
            // one of them already reports a change.
            boolean itemsChanged = protoWriter.changedInstance(list);
            String str = this.text;
            boolean textChanged = itemsChanged | protoWriter.changed(str);
            boolean singleLine = this.singleLine;
            boolean singleLineChanged = textChanged | protoWriter.changedBoolean(singleLine);
            float f = this.textSize;
            boolean inputsChanged = singleLineChanged | protoWriter.changedFloat(f);
            Object keyHandler = protoWriter.rememberedValue();
            MutableFlag mutableFlag = this.onValueChange;
            // A change to items, text, singleLine or textSize rebuilds the InputKeyHandler, which
            // captures all four plus onValueChange.
            if (inputsChanged || keyHandler == empty) {
                keyHandler = new InputKeyHandler(list, str, singleLine, f, mutableFlag);
                protoWriter.updateRememberedValue(keyHandler);
            }
            UiModifier inputModifier = ClickModifiers.onKeyEvent(taggedModifier, (Invokable) keyHandler);
            Object valueUpdater = protoWriter.rememberedValue();
            // Unlike the key handler, this updater is created only while the slot is empty, so it
            // keeps the flag captured on the first pass.
            if (valueUpdater == empty) {
                valueUpdater = new ValueUpdater(mutableFlag, (byte) 0);
                protoWriter.updateRememberedValue(valueUpdater);
            }
            Invokable invokable = (Invokable) valueUpdater;
            Invokable invokable2 = this.textStyle;
            TextAppearance textAppearance = this.keyboardOptions;
            // The TextAppearance held in keyboardOptions is passed here and again to the
            // placeholder text, so both use the same appearance.
            CancellationChecks.textInput(str, invokable2, inputModifier, false, textAppearance, null, null, false, 0, 0, null, invokable, null, cursorBrush, null, protoWriter, 0, 384, 45016);
            // placeholder shown while the input is empty
            if (str.length() == 0) {
                // The empty and non-empty branches open replace groups with different keys, so the
                // two branches never share a group key.
                protoWriter.startReplaceGroup(1382798976);
                ColumnPolicy columnPolicy2 = ColumnLayout.columnPolicy(spacing, alignStart, protoWriter, 0);
                int keyHash3 = Long.hashCode(protoWriter.compoundKeyHash);
                LocalMap localMap3 = protoWriter.currentLocalMap();
                UiModifier placeholderModifier = InsertionAdapter.materializeModifier(protoWriter, emptyModifier);
                protoWriter.startNode();
                if (protoWriter.inserting) {
                    protoWriter.createNode(nodeFactory);
                } else {
                    protoWriter.useNode();
                }
                MathUtil.updateIfChanged(setMeasurePolicy, protoWriter, columnPolicy2);
                MathUtil.updateIfChanged(setLocalMap, protoWriter, localMap3);
                KeyHashUpdates.updateKeyHash(keyHash3, protoWriter, setKeyHash, protoWriter, applyKeyHash);
                MathUtil.updateIfChanged(setModifier, protoWriter, placeholderModifier);
                // The placeholder string comes from a resource and is drawn in the hint color.
                TextComposables.text(CursorColumns.resolveString(R.string.add_input_placeholder, protoWriter), null, ((AppColors) protoWriter.consume(ColorLocals.LOCAL_COLORS)).hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textAppearance, protoWriter, 0, 0, 131066);
                Action action = this.leadingContent;
                Action action2 = this.trailingContent;
                // With neither action present, an empty group is still opened and closed, so a
                // group exists in both cases.
                if (action == null && action2 == null) {
                    protoWriter.startReplaceGroup(186710877);
                    protoWriter.endGroup(false);
                } else {
                    protoWriter.startReplaceGroup(185460616);
                    // A spacer of 8 or 10, chosen by enabled, separates the hint from the buttons.
                    Spacers.spacer(protoWriter, SizeModifiers.height(emptyModifier, enabled ? 8.0f : 10.0f));
                    SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(8.0f, true, new Check((byte) 1));
                    // Both arrangements space items by 8; the remembered lambda renders both
                    // actions through ActionButtonsContent, and either action may be null here.
                    CommonUtils.flowLayout(null, spacedAlignedArrangement, new SpacedAlignedArrangement(8.0f, true, new Check((byte) 1)), null, 0, 0, CoroutineLauncher.rememberLambda(-48548891, new ActionButtonsContent(action, action2, (byte) 1), protoWriter), protoWriter, 1573296, 57);
                    protoWriter.endGroup(false);
                }
                // endGroup(true) closes the placeholder column node, then endGroup(false) closes
                // the replace group it sits in.
                protoWriter.endGroup(true);
                protoWriter.endGroup(false);
            } else {
                protoWriter.startReplaceGroup(1384442286);
                protoWriter.endGroup(false);
            }
            // Closing mirrors opening: first the box node, then the outer column node.
            protoWriter.endGroup(true);
            protoWriter.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
