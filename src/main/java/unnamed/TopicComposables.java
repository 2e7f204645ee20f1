/*
 * Renders the topic chooser and topic management UI through the UiComposer API. The pieces are a
 * chooser bottom sheet, topic cards and an empty-state card, a highlighted text preview, a detail
 * body and list, management rows and a management sheet with search, rename and delete dialogs, a
 * tab bar and a done button. Every function follows one protocol: open a keyed restart group, fold
 * per-parameter change checks into a dirty mask, run the body only when shouldExecute allows it,
 * and otherwise skip to the group end. Per-instance state lives in remembered slots that are
 * filled when rememberedValue returns ComposerConstants.EMPTY. Each function ends by handing
 * endRestartGroup's scope a block that holds its original arguments.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract, and its only field is one constant, so it serves purely as a holder for static UI
 * functions that keep no state of their own outside the composer.
 */
public abstract class TopicComposables {
    /**
     * One 12-unit rounded shape that EmptyChooserCard and TopicCard both use for clipping and for
     * the border, so both card kinds always share an outline; editing it changes both.
     */
    public static final CornerShape cornerRadius = CornerShapes.rounded(12.0F);

    /**
     * Shows a modal sheet listing topics, with a header that either names the selected topic or
     * summarises the list. The selection is kept as a topic id in saved state, not as an object,
     * and is resolved against topics on every pass, so a topic dropped from topics simply makes
     * selected null. Closing goes through a remembered action bound to the sheet state and the
     * coroutine scope; the header text, the selection and the callbacks are all forwarded into the
     * sheet's content block.
     */
    public static final void ChooserSheet(String title, List tags, List topics, Map itemCounts, Action onSelect, ContentBlock confirmContent, Action onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(417029370);
        // Each parameter owns a three-bit slot: its change check sets the slot's upper bit (4, 32,
        // 256, 2048, 131072) or its lower bit (2, 16, 128, 1024, 65536). onSelect and onDismiss
        // are not compared here, so their slots hold only what the caller passed in changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(tags) ? 32 : 16) | (composer.changed(topics) ? 256 : 128) | (composer.changed(itemCounts) ? 2048 : 1024) | (composer.changedInstance(confirmContent) ? 131072 : 65536);
        // 599187 selects bit 0 plus the lower bit of all seven slots. The masked value equals
        // 599186 only when bit 0 is clear and every slot reports unchanged, so one changed
        // argument, or a caller that leaves a slot empty, forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            PickerModel sheetState = Sheets.rememberSheetState(true, null, composer, 6, 2);
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (scopeValue == empty) {
                // The coroutine scope is created once and kept, so the close action below always
                // captures the same scope instance across passes.
                scopeValue = RoundUtil.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) scopeValue;
            Object[] inputs = new Object[0];
            Object initValue = composer.rememberedValue();
            if (initValue == empty) {
                initValue = new TaggedSupplier((byte) 8);
                composer.updateRememberedValue(initValue);
            }
            // The selected topic id is obtained through FlagsUtil.rememberSaved with no inputs,
            // using the remembered TaggedSupplier as its initializer. Because the initializer is
            // stored first, the same initializer instance is passed on later passes.
            StateHolder selectedId = (StateHolder) FlagsUtil.rememberSaved(inputs, (Action) initValue, composer, 48);
            String id = (String) selectedId.getValue();
            TopicCardItem selected;
            // Linear scan for the first topic whose topic.id equals id under ObjectsUtil.areEqual.
            // No match, or a null id, leaves selected null. When ids are duplicated, only the
            // first matching card counts.
            if (id != null) {
                Iterator iterator = topics.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (ObjectsUtil.areEqual(((TopicCardItem) next).topic.id, id)) {
                        selected = (TopicCardItem) next;
                        break;
                    }
                }
            } else {
                selected = null;
            }
            // The close action captures coroutineScope, sheetState and onDismiss, and it is
            // rebuilt when the scope instance, sheetState or onDismiss changes; otherwise the
            // action remembered on an earlier pass is reused.
            boolean closeChanged = composer.changedInstance(coroutineScope) | composer.changed(sheetState) | composer.changedInstance(onDismiss);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == empty) {
                closeValue = new SheetCloseAction(coroutineScope, sheetState, onDismiss, (byte) 11);
                composer.updateRememberedValue(closeValue);
            }
            Action closeSheet = (Action) closeValue;
            String headerTitle;
            // The header is chosen in this order: the selected topic's name (a null name becomes
            // an empty string), then a fixed empty-list title when topics is empty, else a count
            // title. Example: three topics and no selection pick the plural form for quantity 3,
            // with 3 as its format argument. Each branch uses its own group key.
            if (selected != null) {
                composer.startReplaceGroup(1333295907);
                composer.endGroup(false);
                headerTitle = selected.topic.name;
                if (headerTitle == null) {
                    headerTitle = "";
                }
            } else if (topics.isEmpty()) {
                headerTitle = ComposeLayoutSetter.groupString(composer, 1333297388, R.string.topic_chooser_empty_title, composer, false);
            } else {
                composer.startReplaceGroup(1333299579);
                headerTitle = CursorUtil.plural(R.plurals.topic_chooser_count_title, topics.size(), new Object[]{topics.size()}, composer);
                composer.endGroup(false);
            }
            // The sheet background is read from the TypographyScheme provided under
            // AppTheme.localExtraColors rather than passed in as a parameter.
            long containerColor = ((TypographyScheme) composer.consume(AppTheme.localExtraColors)).sheetBackground;
            // The sheet dismisses through onDismiss directly, while the content block receives
            // closeSheet. The content lambda is wrapped under key 1279426264 and receives the
            // resolved selection, the selectedId state, the header and every list and callback
            // argument.
            Sheets.modalSheet(onDismiss, RoundUtil.testTag(IdentityModifier.INSTANCE, "topic_chooser_sheet"), sheetState, 0.0F, false, null, containerColor, 0L, 0L, null, new SheetSlot((byte) 4), null, CollectionUtil.composable(1279426264, new SettingsPageContent(selected, selectedId, headerTitle, title, tags, onSelect, closeSheet, sheetState, topics, itemCounts, confirmContent), composer), composer, 54, 6072);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, the stored block captures the same
        // arguments together with the caller's changed flags, not the locally computed dirty mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChooserRestartBlock(title, tags, topics, itemCounts, onSelect, confirmContent, onDismiss, changed);
        }
    }

    /**
     * Draws a fixed-height, full-width outlined card with a centred plus icon that is wired to
     * onAction through its click handler. Apart from onAction it depends only on the theme.
     */
    public static final void EmptyChooserCard(Action onAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-1536748220);
        // Worked case: with onAction unchanged and changed = 0, dirty = 2, and 2 & 3 equals 2, so
        // the body may be skipped. With onAction changed, dirty = 4 and 4 & 3 = 0, so the body
        // runs. Bit 0 set in changed gives 3, which also forces a run.
        int dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TypographyScheme palette = (TypographyScheme) composer.consume(AppTheme.localExtraColors);
            Modifier2 size = Sizing.height(Sizing.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), 96.0F);
            CornerShape shape = cornerRadius;
            // The modifier chain runs in this order: full width with 96 height, clip to
            // cornerRadius, border in the palette border colour with the same shape, click
            // handler, then the test tag topic_chooser_empty_plus_card.
            Modifier2 cardModifier = RoundUtil.testTag(Clicks.clickable(ComposableHost.border(ComposableHost.clip(size, shape), 0.0F, palette.borderColor, shape), false, null, new ChipArgs(0), onAction, 11), "topic_chooser_empty_plus_card");
            IntrinsicMeasurePolicy policy = BoxAlignment.boxPolicy(WindowBoundsProvider.centerAlignment, false);
            // Node emission always follows this order: capture the compound key hash, the current
            // locals and the materialized modifier; start a reusable node; create it when
            // inserting, or reuse the existing one; then set measure policy, locals, key hash and
            // modifier before any child is emitted.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(WindowBoundsProvider.setMeasurePolicy, composer, policy);
            ComposeSetter.set(WindowBoundsProvider.setLocals, composer, localMap);
            ComposeSetter.set(WindowBoundsProvider.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeSetter.initHash(composer, WindowBoundsProvider.applyKeyHash);
            ComposeSetter.set(WindowBoundsProvider.setModifier, composer, materialized);
            // The icon's second argument is the same empty-title string that ChooserSheet uses as
            // its empty header. 24 is the icon size, and the tint comes from the palette.
            Decorations.icon(R.drawable.ic_add, CursorUtil.string(R.string.topic_chooser_empty_title, composer), null, 24.0F, palette.iconTint, composer, 3072, 4);
            // endGroup(true) closes the box node opened by startReusableNode, and it must pair
            // with that call one to one.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionRestartBlock(onAction, changed, (byte) 12);
        }
    }

    /**
     * Renders one topic as a clickable outlined card. It is a column whose first row holds the
     * title and, for system topics, a badge, followed by a related-cards count line when that
     * count is positive.
     */
    public static final void TopicCard(TopicCardItem item, Action onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(-2039410982);
        // The item slot uses 4/2 and the onSelect slot uses 32/16. The skip test below masks 19 =
        // 1 + 2 + 16 and expects 18, meaning both lower bits are set and bit 0 is clear.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            TypographyScheme palette = (TypographyScheme) composer.consume(AppTheme.localExtraColors);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 minHeight = Sizing.heightIn(Sizing.fillMaxWidth(identityModifier, 1.0F), 96.0F, 0.0F, 2);
            CornerShape shape = cornerRadius;
            // The card is at least 96 tall and has no upper bound on height. The 12 padding is the
            // last modifier in the chain, after the click handler.
            Modifier2 cardModifier = ObjectsUtil.paddingAll(Clicks.clickable(ComposableHost.border(ComposableHost.clip(minHeight, shape), 0.0F, palette.borderColor, shape), false, null, new ChipArgs(0), onSelect, 11), 12.0F);
            Topic topic = item.topic;
            int relatedCount = item.relatedCount;
            // Each card is tagged with its topic id; for example, id a1 gives topic_card_a1.
            Modifier2 taggedModifier = RoundUtil.testTag(cardModifier, "topic_card_" + topic.id);
            ColumnPolicy columnPolicy = Columns.columnPolicy(ComposeHelpersKt.outlineGroupSpec, WindowBoundsProvider.startAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, taggedModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = WindowBoundsProvider.setMeasurePolicy;
            ComposeSetter.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = WindowBoundsProvider.setLocals;
            ComposeSetter.set(setLocals, composer, localMap);
            NodeSetter setKeyHash = WindowBoundsProvider.setKeyHash;
            ComposeSetter.set(setKeyHash, composer, Integer.valueOf(keyHash));
            HashApplier applyHash = WindowBoundsProvider.applyKeyHash;
            ComposeSetter.initHash(composer, applyHash);
            NodeSetter setModifier = WindowBoundsProvider.setModifier;
            ComposeSetter.set(setModifier, composer, materialized);
            VerticalAlignment rowAlignment = WindowBoundsProvider.topAlignment;
            // The title row aligns its children to the top and reuses the node factory and setters
            // captured for the column above.
            RowPolicy rowPolicy = Rows.rowPolicy(ComposeHelpersKt.primaryGroupSpec, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier2 rowMaterialized = ComposedModifier.materialize(composer, identityModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(setPolicy, composer, rowPolicy);
            ComposeSetter.set(setLocals, composer, rowLocalMap);
            ComposeLayoutSetter.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyHash);
            ComposeSetter.set(setModifier, composer, rowMaterialized);
            String name = item.topic.name;
            // A null topic name is rendered as an empty string rather than passed through.
            String title = name == null ? "" : name;
            LocalKey typographyKey = TypographyKey.local;
            // The title style copies the theme's cardTitle with a 15 sp size and
            // ColorValue2.titleWeight.
            TextStyle2 titleStyle = TextStyle2.copyOf(((ThemeTypography) composer.consume(typographyKey)).cardTitle, 0L, FlowCollector2.sp(15), ColorValue2.titleWeight, null, 0L, null, 0L, null, 0, 16777209);
            LocalKey colorsKey = ColorsToken.local;
            long textColor = ((ColorSet) composer.consume(colorsKey)).text;
            TextViews.text(title, new SizeKey(1.0F, true), textColor, 0L, null, 0L, null, 0L, 2, false, 3, 0, titleStyle, composer, 0, 24960, 110584);
            // System topics get a badge after an 8-unit spacer. Non-system topics still open and
            // close an empty replace group under a different key, so each branch opens exactly one
            // group per pass.
            if (item.system) {
                composer.startReplaceGroup(39519089);
                FlowUtils.spacer(composer, Sizing.width(identityModifier, 8.0F));
                String badgeText = CursorUtil.string(R.string.topic_system_badge, composer);
                TextStyle2 badgeStyle = TextStyle2.copyOf(((ThemeTypography) composer.consume(typographyKey)).badgeText, 0L, FlowCollector2.sp(10), ColorValue2.badgeWeight, null, 0L, null, 0L, null, 0, 16777209);
                long badgeColor = ((ColorSet) composer.consume(colorsKey)).subtleText;
                // The badge background is offset by (2, -2), clipped to a 5-radius rounded shape
                // and filled with palette.badgeBackground. The 4 by 2 padding is added on top of
                // it around the badge text.
                Modifier2 badgeModifier = UiKit.background(ComposableHost.clip(ComposeHelpersKt.offsetModifier(identityModifier, 2.0F, -2.0F), CornerShapes.rounded(5.0F)), palette.badgeBackground, RowDefaults.rectangle);
                TextViews.text(badgeText, ObjectsUtil.padding(badgeModifier, 4.0F, 2.0F), badgeColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, badgeStyle, composer, 0, 28032, 102392);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(40254254);
                composer.endGroup(false);
            }
            // Closes the title row node. The column node stays open for the count line and is
            // closed after it.
            composer.endGroup(true);
            // The count line appears only for a positive relatedCount. With 2 related cards it
            // shows the plural string for quantity 2, formatted with 2; a count of 0 or below
            // shows nothing but an empty replace group.
            if (relatedCount > 0) {
                composer.startReplaceGroup(322086445);
                FlowUtils.spacer(composer, Sizing.height(identityModifier, 8.0F));
                String countText = CursorUtil.plural(R.plurals.topic_chooser_related_cards, relatedCount, new Object[]{relatedCount}, composer);
                TextStyle2 countStyle = TextStyle2.copyOf(((ThemeTypography) composer.consume(typographyKey)).captionText, 0L, FlowCollector2.sp(14), null, null, 0L, null, 0L, null, 0, 16777213);
                TextViews.text(countText, null, ((ColorSet) composer.consume(colorsKey)).subtleText, 0L, null, 0L, null, 0L, 2, false, 1, 0, countStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(322521778);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentArgsBlock(item, onSelect, changed, (byte) 18);
        }
    }

    /**
     * Shows body text with the ranges given by textSpans emphasised, inside a clipped, padded node
     * measured by LabelMeasurePolicy. Several remembered holders are shared between the measure
     * policy, the layout callback, the draw-behind block and the capture block, so they must stay
     * the same instances across passes.
     */
    public static final void TopicContextPreview(String body, List textSpans, Modifier2 modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1328327503);
        // modifier is the third parameter, with slot values 256/128. When bit 4 of defaults marks
        // it as not supplied, the slot is forced to 384, whose lower bit reads as unchanged. When
        // the caller already filled the slot (changed & 384 nonzero), no comparison is made.
        int dirty = (composer.changed(body) ? 4 : 2) | changed | (composer.changed(textSpans) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier2 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128 covers bit 0 and the lower bits of body, textSpans and modifier;
        // equality with 146 means none of them changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = identityModifier;
            }
            boolean darkTheme = ((TypographyScheme) composer.consume(AppTheme.localExtraColors)).darkTheme;
            // spansBits == 32 means textSpans was reported changed, and (dirty & 14) == 4 means
            // body changed. Either one rebuilds the styled text below.
            int spansBits = dirty & 112;
            boolean inputsChanged = ((dirty & 14) == 4) | (spansBits == 32);
            Object textValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (inputsChanged || textValue == empty) {
                // The styled text is the body verbatim plus one highlight style per span. Each
                // span's start goes through CursorUtil.clamp with bounds 0 and body.length(), and
                // its end with bounds start and body.length(). A span whose bounded end is not
                // after its start adds no range.
                StringBuilder builder = new StringBuilder(16);
                ArrayList ranges = new ArrayList();
                builder.append(body);
                for (TextSpan textSpan : (List<TextSpan>) textSpans) {
                    int start = CursorUtil.clamp(textSpan.start, 0, body.length());
                    int end = CursorUtil.clamp(textSpan.end(), start, body.length());
                    if (end > start) {
                        SpanStyle2 highlight = new SpanStyle2(0L, 0L, ColorValue2.highlightWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                        ranges.add(new StyleRange(highlight, start, end, 8));
                    }
                }
                String text = builder.toString();
                // A second pass converts each StyleRange through toRange with the built text
                // length, keeping the original order. The result is paired with the text in a
                // StyledText that is cached until body or spans change.
                ArrayList boundedRanges = new ArrayList(ranges.size());
                int count = ranges.size();
                for (int index = 0; index < count; index++) {
                    boundedRanges.add(((StyleRange) ranges.get(index)).toRange(builder.length()));
                }
                textValue = new StyledText(text, boundedRanges);
                composer.updateRememberedValue(textValue);
            }
            StyledText styledText = (StyledText) textValue;
            // highlightState starts out null and is shared by the draw-behind block and the layout
            // capture block below.
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = FlagsUtil.stateOf(null);
                composer.updateRememberedValue(stateValue);
            }
            StateHolder highlightState = (StateHolder) stateValue;
            Object layoutsValue = composer.rememberedValue();
            // The single-element arrays act as mutable holders. layouts and flags are created once
            // and passed to the measure policy, the layout callback and the capture block, which
            // therefore all see the same instances.
            if (layoutsValue == empty) {
                layoutsValue = new TextLayout[1];
                composer.updateRememberedValue(layoutsValue);
            }
            TextLayout[] layouts = (TextLayout[]) layoutsValue;
            Object flagsValue = composer.rememberedValue();
            if (flagsValue == empty) {
                flagsValue = new boolean[1];
                composer.updateRememberedValue(flagsValue);
            }
            boolean[] flags = (boolean[]) flagsValue;
            // The node takes the full width of the incoming modifier, gets 20 horizontal padding
            // and is clipped to its bounds before the graphics layer and the layout callback are
            // added.
            Modifier2 clipped = ComposableHost.clipToBounds(ObjectsUtil.paddingSymmetric(Sizing.fillMaxWidth(modifier2, 1.0F), 20.0F, 0.0F, 2));
            Object layerValue = composer.rememberedValue();
            if (layerValue == empty) {
                layerValue = new TaggedConsumer((byte) 17);
                composer.updateRememberedValue(layerValue);
            }
            Modifier2 layered = UiKit.graphicsLayer(clipped, (ValueConsumer) layerValue);
            boolean flagsChanged = composer.changedInstance(flags);
            Object positionValue = composer.rememberedValue();
            if (flagsChanged || positionValue == empty) {
                positionValue = new FlagConsumer(flags, (byte) 29);
                composer.updateRememberedValue(positionValue);
            }
            Modifier2 previewModifier = RoundUtil.testTag(ObjectsUtil.onLayout(layered, (ValueConsumer) positionValue), "topic_context_preview");
            // The measure policy depends on the layouts holder, the spans and the flags holder.
            // Both holders are created only once, so a change in the spans slot is what replaces
            // the policy after the first pass.
            boolean policyChanged = composer.changedInstance(layouts) | (spansBits == 32) | composer.changedInstance(flags);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new LabelMeasurePolicy(layouts, textSpans, flags);
                composer.updateRememberedValue(policyValue);
            }
            IntrinsicMeasurePolicy policy = (IntrinsicMeasurePolicy) policyValue;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, previewModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(WindowBoundsProvider.setMeasurePolicy, composer, policy);
            ComposeSetter.set(WindowBoundsProvider.setLocals, composer, localMap);
            ComposeSetter.set(WindowBoundsProvider.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeSetter.initHash(composer, WindowBoundsProvider.applyKeyHash);
            ComposeSetter.set(WindowBoundsProvider.setModifier, composer, materialized);
            // The body style is the theme's bodyText with a 17 sp size and a 26 sp line height,
            // then merged through EquivalentKt.merge.
            TextStyle2 mergedStyle = EquivalentKt.merge(TextStyle2.copyOf(((ThemeTypography) composer.consume(TypographyKey.local)).bodyText, 0L, FlowCollector2.sp(17), null, null, 0L, null, FlowCollector2.sp(26), null, 0, 16646141), composer);
            long textColor = ((ColorSet) composer.consume(ColorsToken.local)).text;
            // The highlight painter captures textSpans, darkTheme and highlightState, so it is
            // rebuilt when the spans change or darkTheme flips.
            boolean highlightChanged = (spansBits == 32) | composer.changedBoolean(darkTheme);
            Object highlightValue = composer.rememberedValue();
            if (highlightChanged || highlightValue == empty) {
                highlightValue = new HighlightBlock(textSpans, darkTheme, highlightState);
                composer.updateRememberedValue(highlightValue);
            }
            Modifier2 textModifier = ObjectsUtil.drawBehindWith(identityModifier, (ValueConsumer) highlightValue);
            boolean layoutsChanged = composer.changedInstance(layouts);
            Object captureValue = composer.rememberedValue();
            if (layoutsChanged || captureValue == empty) {
                // The capture block is built over layouts and highlightState and is rebuilt only
                // if the layouts instance changes.
                captureValue = new LayoutCaptureBlock(layouts, highlightState, (byte) 9);
                composer.updateRememberedValue(captureValue);
            }
            // The text colour comes from the ColorSet. The highlight draw-behind sits on the
            // text's own modifier, and the capture block is passed as the text's ValueConsumer
            // argument.
            TextViews.annotatedText(styledText, textModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, (ValueConsumer) captureValue, mergedStyle, composer, 0, 0, 131064);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier2 holds the resolved modifier after a run and the incoming one after a skip.
            // defaults is passed along unchanged, so a later restart still recognises an omitted
            // modifier.
            scope.updateBlock = new PreviewRestartBlock(body, textSpans, modifier2, changed, defaults);
        }
    }

    /**
     * Fills the available space with a box whose content, SwitchedContentLambda, receives the
     * sheet state, the items and both callbacks; it keeps no state of its own.
     */
    public static final void TopicDetailBody(PickerModel sheetState, List items, ValueConsumer onTopicSelect, Action onTopicDelete, UiComposer composer, int changed) {
        composer.startRestartGroup(-172876236);
        // Four slots are compared here. The skip test masks 1171 = 1 + 2 + 16 + 128 + 1024 and
        // expects 1170.
        int dirty = (composer.changed(sheetState) ? 4 : 2) | changed | (composer.changed(items) ? 32 : 16) | (composer.changedInstance(onTopicSelect) ? 256 : 128) | (composer.changedInstance(onTopicDelete) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ConstraintBox.box(Sizing.fillSize, null, CollectionUtil.composable(295043614, new SwitchedContentLambda(sheetState, items, onTopicDelete, onTopicSelect, (byte) 2), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailBodyRestart(sheetState, items, onTopicSelect, onTopicDelete, changed, (byte) 15);
        }
    }

    /**
     * Shows either a centred empty message when items is empty, or a full-size box whose content
     * renders the items using a remembered text layout cache, the current density and a remembered
     * scroll holder.
     */
    public static final void TopicDetailList(PickerModel sheetState, List items, ValueConsumer onTopicSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(374373458);
        int dirty = changed | (composer.changed(sheetState) ? 4 : 2) | (composer.changed(items) ? 32 : 16) | (composer.changedInstance(onTopicSelect) ? 256 : 128);
        RestartScope scope;
        DetailListRestart restartBlock;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The empty branch opens its own replace group and node, draws the caption, then
            // closes the node, the group and the restart group itself before returning. Returning
            // skips the shared ending below, so each path ends the restart group exactly once.
            if (items.isEmpty()) {
                composer.startReplaceGroup(-1070221743);
                Modifier2 padded = ObjectsUtil.paddingSymmetric(Sizing.fillSize, 24.0F, 0.0F, 2);
                IntrinsicMeasurePolicy policy = BoxAlignment.boxPolicy(WindowBoundsProvider.centerAlignment, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier2 materialized = ComposedModifier.materialize(composer, padded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(WindowBoundsProvider.setMeasurePolicy, composer, policy);
                ComposeSetter.set(WindowBoundsProvider.setLocals, composer, localMap);
                ComposeSetter.set(WindowBoundsProvider.setKeyHash, composer, Integer.valueOf(keyHash));
                ComposeSetter.initHash(composer, WindowBoundsProvider.applyKeyHash);
                ComposeSetter.set(WindowBoundsProvider.setModifier, composer, materialized);
                String emptyText = CursorUtil.string(R.string.topic_detail_empty, composer);
                TextStyle2 emptyStyle = TextStyle2.copyOf(((ThemeTypography) composer.consume(TypographyKey.local)).captionText, 0L, FlowCollector2.sp(14), null, null, 0L, null, 0L, null, 0, 16777213);
                long textColor = ((ColorSet) composer.consume(ColorsToken.local)).subtleText;
                TextViews.text(emptyText, RoundUtil.testTag(IdentityModifier.INSTANCE, "topic_detail_empty"), textColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0, 130040);
                composer.endGroup(true);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // Byte tags 0 and 1 distinguish the restart block built on the empty path from
                    // the one built on the regular path; both capture the same arguments.
                    restartBlock = new DetailListRestart(sheetState, items, onTopicSelect, changed, (byte) 0);
                    scope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            // The non-empty branch opens and immediately closes an empty replace group under a
            // different key, so exactly one of the two keyed groups appears per pass.
            composer.startReplaceGroup(-1069730672);
            composer.endGroup(false);
            Object cacheValue = composer.rememberedValue();
            if (cacheValue == ComposerConstants.EMPTY) {
                // The text layout cache is created once and then handed to the list content block
                // on every pass.
                cacheValue = new TextLayoutCache(null, 1);
                composer.updateRememberedValue(cacheValue);
            }
            TextLayoutCache cache = (TextLayoutCache) cacheValue;
            Density2 density = (Density2) composer.consume(LocalsKt2.density);
            ScrollHolder scrollState = DashedDividers.rememberScroll(composer);
            ConstraintBox.box(Sizing.fillSize, null, CollectionUtil.composable(1389384380, new DetailListContent(density, sheetState, items, scrollState, cache, onTopicSelect, (byte) 0), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new DetailListRestart(sheetState, items, onTopicSelect, changed, (byte) 1);
        scope.updateBlock = restartBlock;
    }

    /**
     * One row in a grouped list of managed topics. The remembered click action wraps onToggle with
     * haptics and the item, and the long-press action pairs haptics with menuExpanded. A dropdown
     * built with onRename and onDelete follows menuExpanded, a check icon marks selection, and the
     * isFirst and isLast flags shape the corners and the divider.
     */
    public static final void TopicManageRow(ManagedTopic item, boolean isFirst, boolean isLast, Action onToggle, Action onRename, Action onDelete, UiComposer composer, int changed) {
        composer.startRestartGroup(191901609);
        // Six slots are compared, with isFirst and isLast checked through changedBoolean. 74899
        // masks bit 0 plus the six lower bits, and 74898 means all are unchanged.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedBoolean(isFirst) ? 32 : 16) | (composer.changedBoolean(isLast) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024) | (composer.changedInstance(onRename) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            Object menuValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (menuValue == empty) {
                menuValue = FlagsUtil.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            StateHolder menuExpanded = (StateHolder) menuValue;
            WordSource hapticFeedback = (WordSource) composer.consume(LocalsKt2.haptics);
            // Corner radii follow the row's position: the first row rounds its top by 12 and the
            // last row rounds its bottom by 12. A lone row that is both first and last is fully
            // rounded, and a middle row is square.
            float topRadius;
            if (isFirst) {
                topRadius = 12.0F;
            } else {
                topRadius = 0.0F;
            }
            float bottomRadius;
            if (isLast) {
                bottomRadius = 12.0F;
            } else {
                bottomRadius = 0.0F;
            }
            CornerShape rowShape = CornerShapes.roundedCorners(topRadius, topRadius, bottomRadius, bottomRadius);
            // The outer top-start box has no modifier of its own and hosts the row, the
            // bottom-start divider and the dropdown menu as siblings.
            IntrinsicMeasurePolicy boxPolicy = BoxAlignment.boxPolicy(WindowBoundsProvider.topStartAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 materialized = ComposedModifier.materialize(composer, identityModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = WindowBoundsProvider.setMeasurePolicy;
            ComposeSetter.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = WindowBoundsProvider.setLocals;
            ComposeSetter.set(setLocals, composer, localMap);
            NodeSetter setKeyHash = WindowBoundsProvider.setKeyHash;
            ComposeSetter.set(setKeyHash, composer, Integer.valueOf(keyHash));
            HashApplier applyHash = WindowBoundsProvider.applyKeyHash;
            ComposeSetter.initHash(composer, applyHash);
            NodeSetter setModifier = WindowBoundsProvider.setModifier;
            ComposeSetter.set(setModifier, composer, materialized);
            Modifier2 clipped = ComposableHost.clip(Sizing.fillMaxWidth(identityModifier, 1.0F), rowShape);
            LocalKey paletteKey = AppTheme.localExtraColors;
            Modifier2 background = UiKit.background(clipped, ((TypographyScheme) composer.consume(paletteKey)).rowBackground, RowDefaults.rectangle);
            boolean hapticsChanged = composer.changedInstance(hapticFeedback);
            Object longPressValue = composer.rememberedValue();
            // The long-press action is rebuilt only when the haptics instance changes.
            // menuExpanded is remembered once, so the action always receives the same state.
            if (hapticsChanged || longPressValue == empty) {
                longPressValue = new LongPressAction(hapticFeedback, menuExpanded, (byte) 2);
                composer.updateRememberedValue(longPressValue);
            }
            Action onLongClick = (Action) longPressValue;
            boolean clickHapticsChanged = composer.changedInstance(hapticFeedback);
            int itemBits = dirty & 14;
            // The click action captures haptics, item and onToggle, so it is rebuilt when any of
            // them changes. That covers a new haptics instance, the item slot reading 4 or a
            // failing instance check, and the onToggle slot equalling 2048 within mask 7168.
            boolean clickChanged = clickHapticsChanged | (itemBits == 4 || (dirty & 8) != 0 && composer.changedInstance(item)) | ((dirty & 7168) == 2048);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new ToggleAction(hapticFeedback, item, onToggle, (byte) 1);
                composer.updateRememberedValue(clickValue);
            }
            // Click and long click are attached together through combinedClickable on the clipped,
            // filled row.
            Modifier2 clickable = Clicks.combinedClickable(background, null, null, onLongClick, (Action) clickValue, 239);
            boolean itemChanged = itemBits == 4 || (dirty & 8) != 0 && composer.changedInstance(item);
            Object semanticsValue = composer.rememberedValue();
            if (itemChanged || semanticsValue == empty) {
                // Row semantics come from RowSemantics built on the item and are rebuilt whenever
                // the item changes.
                semanticsValue = new RowSemantics(item, (byte) 0);
                composer.updateRememberedValue(semanticsValue);
            }
            // After semantics, the chain adds a minimum height of 52, then 16 horizontal padding,
            // then a per-topic test tag, for example topic_manage_row_ followed by the topic id.
            Modifier2 rowModifier = RoundUtil.testTag(ObjectsUtil.paddingSymmetric(Sizing.heightIn(Semantics2.semantics(clickable, false, (ValueConsumer) semanticsValue), 52.0F, 0.0F, 2), 16.0F, 0.0F, 2), "topic_manage_row_" + item.topic.id);
            VerticalAlignment rowAlignment = WindowBoundsProvider.centerVerticalAlignment;
            RowPolicy rowPolicy = Rows.rowPolicy(ComposeHelpersKt.primaryGroupSpec, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier2 rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(setPolicy, composer, rowPolicy);
            ComposeSetter.set(setLocals, composer, rowLocalMap);
            ComposeLayoutSetter.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyHash);
            ComposeSetter.set(setModifier, composer, rowMaterialized);
            String name = item.topic.name;
            // Null names render as empty text, and the title keeps 14 vertical padding inside its
            // slot.
            String title = name == null ? "" : name;
            TextStyle2 titleStyle = TextStyle2.copyOf(((ThemeTypography) composer.consume(TypographyKey.local)).bodyText, 0L, FlowCollector2.sp(17), null, null, 0L, null, 0L, null, 0, 16777213);
            LocalKey colorsKey = ColorsToken.local;
            long textColor = ((ColorSet) composer.consume(colorsKey)).text;
            TextViews.text(title, ObjectsUtil.paddingSymmetric(new SizeKey(1.0F, true), 0.0F, 14.0F, 1), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            // Selected topics show a 20-size check in the accent colour after a 12 spacer.
            // Unselected ones emit only an empty replace group.
            if (item.selected) {
                composer.startReplaceGroup(-310227605);
                FlowUtils.spacer(composer, Sizing.width(identityModifier, 12.0F));
                Decorations.icon(R.drawable.ic_check, null, null, 20.0F, ((ColorSet) composer.consume(colorsKey)).accent, composer, 3120, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-309946993);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // Every row except the last draws a divider at its bottom-start, inset 16 from the
            // start, in the palette divider colour, so the final row ends without one.
            if (!isLast) {
                composer.startReplaceGroup(-1107359673);
                Alignment2 dividerAlignment = WindowBoundsProvider.bottomStartAlignment;
                Decorations.divider(ObjectsUtil.paddingEdges(BoxScope2.INSTANCE.align(identityModifier, dividerAlignment), 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, ((TypographyScheme) composer.consume(paletteKey)).dividerColor, composer, 48, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1107132877);
                composer.endGroup(false);
            }
            // menuExpanded controls the dropdown's expanded flag. Its dismiss action is remembered
            // once over the same state, and the menu content receives onRename, onDelete and
            // menuExpanded.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateResetAction(menuExpanded, (byte) 15);
                composer.updateRememberedValue(dismissValue);
            }
            DropdownMenus.menu(expanded, (Action) dismissValue, null, null, null, null, 0L, 0.0F, CollectionUtil.composable(1904774804, new ComposeLambdaBlock(onRename, onDelete, menuExpanded, (byte) 11), composer), composer, 48, 2044);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ManageRowRestart(item, isFirst, isLast, onToggle, onRename, onDelete, changed);
        }
    }

    /**
     * Management sheet: a modal sheet whose content lists the items filtered by a search query,
     * together with create, toggle and close handling. A rename dialog and a delete dialog appear
     * while their target state holds a topic. All local UI state (the query, the rename target and
     * text, and the delete target) is remembered here and passed into the blocks that use it.
     */
    public static final void TopicManageSheet(String title, List selectedItems, List items, ValueConsumer onToggle, ValueConsumer onCreate, ComposableBlock onRename, ValueConsumer onDelete, Action onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1437775612);
        // There are eight slots, and onDismiss is not compared. 4793491 masks bit 0 plus the lower
        // bits of all eight slots, and 4793490 means none changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(selectedItems) ? 32 : 16) | (composer.changed(items) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024) | (composer.changedInstance(onCreate) ? 16384 : 8192) | (composer.changedInstance(onRename) ? 131072 : 65536) | (composer.changedInstance(onDelete) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            // The context and the rename-conflict message are read up front on every run and
            // handed to the rename confirm block.
            Context context = (Context) composer.consume(LocalsKt.context);
            String renameConflict = CursorUtil.string(R.string.topic_rename_conflict, composer);
            PickerModel sheetState = Sheets.rememberSheetState(true, null, composer, 6, 2);
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (scopeValue == empty) {
                scopeValue = RoundUtil.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) scopeValue;
            // The query, the rename text and the two targets start as an empty string, an empty
            // string, null and null. Each is created once, so values set later persist across
            // passes.
            Object queryValue = composer.rememberedValue();
            if (queryValue == empty) {
                queryValue = FlagsUtil.stateOf("");
                composer.updateRememberedValue(queryValue);
            }
            StateHolder queryState = (StateHolder) queryValue;
            Object renameTargetValue = composer.rememberedValue();
            if (renameTargetValue == empty) {
                renameTargetValue = FlagsUtil.stateOf(null);
                composer.updateRememberedValue(renameTargetValue);
            }
            StateHolder renameTarget = (StateHolder) renameTargetValue;
            Object renameTextValue = composer.rememberedValue();
            if (renameTextValue == empty) {
                renameTextValue = FlagsUtil.stateOf("");
                composer.updateRememberedValue(renameTextValue);
            }
            StateHolder renameText = (StateHolder) renameTextValue;
            Object deleteTargetValue = composer.rememberedValue();
            if (deleteTargetValue == empty) {
                deleteTargetValue = FlagsUtil.stateOf(null);
                composer.updateRememberedValue(deleteTargetValue);
            }
            StateHolder deleteTarget = (StateHolder) deleteTargetValue;
            boolean closeChanged = composer.changedInstance(coroutineScope) | composer.changed(sheetState) | composer.changedInstance(onDismiss);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == empty) {
                closeValue = new SheetCloseAction(coroutineScope, sheetState, onDismiss, (byte) 12);
                composer.updateRememberedValue(closeValue);
            }
            Action closeSheet = (Action) closeValue;
            // The query is trimmed before use: "  Work " becomes "Work", and a query of only
            // spaces becomes empty, which disables both the exact match and the filtering.
            String trimmedQuery = StringUtil.trim((String) queryState.getValue()).toString();
            int itemsBits = dirty & 896;
            // itemsBits == 256 means items was reported changed. Together with a changed trimmed
            // query, it reruns the exact-match search.
            boolean matchChanged = (itemsBits == 256) | composer.changed(trimmedQuery);
            Object matchValue = composer.rememberedValue();
            // The exact match is the first item whose trimmed name equals the trimmed query
            // ignoring case, skipping null names; for example, query work matches a topic named "
            // Work ". The result may be null, and null is stored as the cached value, which
            // differs from EMPTY, so a miss is not recomputed until items or the query change.
            if (matchChanged || matchValue == empty) {
                ManagedTopic match = null;
                if (trimmedQuery.length() != 0) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String topicName = ((ManagedTopic) next).topic.name;
                        if (topicName == null) {
                            continue;
                        }
                        String trimmedName = StringUtil.trim(topicName).toString();
                        if (trimmedName == null) {
                            continue;
                        }
                        if (trimmedName.equalsIgnoreCase(trimmedQuery)) {
                            match = (ManagedTopic) next;
                            break;
                        }
                    }
                }
                composer.updateRememberedValue(match);
                matchValue = match;
            }
            ManagedTopic exactMatch = (ManagedTopic) matchValue;
            boolean filterChanged = (itemsBits == 256) | composer.changed(trimmedQuery);
            Object filteredValue = composer.rememberedValue();
            // An empty query returns items itself. Otherwise the query and each name (a null name
            // counts as empty) go through SearchNormalizer.normalize, and items whose normalized
            // name contains the normalized query are kept in their original order.
            if (filterChanged || filteredValue == empty) {
                if (trimmedQuery.length() == 0) {
                    filteredValue = items;
                } else {
                    String normalizedQuery = SearchNormalizer.normalize(trimmedQuery);
                    ArrayList matches = new ArrayList();
                    for (Object candidate : items) {
                        ManagedTopic managedTopic = (ManagedTopic) candidate;
                        Pattern2 pattern = SearchNormalizer.PATTERN;
                        String itemName = managedTopic.topic.name;
                        if (itemName == null) {
                            itemName = "";
                        }
                        if (StringUtil.contains(SearchNormalizer.normalize(itemName), normalizedQuery, false)) {
                            matches.add(candidate);
                        }
                    }
                    filteredValue = matches;
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filtered = (List) filteredValue;
            long containerColor = ((TypographyScheme) composer.consume(AppTheme.localExtraColors)).manageSheetBackground;
            // The sheet content receives the title, the selected items, the trimmed query, the
            // exact match, onCreate, the filtered list, onToggle and closeSheet, plus the query,
            // rename and delete state holders.
            Sheets.modalSheet(onDismiss, RoundUtil.testTag(IdentityModifier.INSTANCE, "topic_manage_sheet"), sheetState, 0.0F, false, null, containerColor, 0L, 0L, null, new SheetSlot((byte) 3), null, CollectionUtil.composable(-1837076890, new ManageSheetContent(title, selectedItems, sheetState, trimmedQuery, exactMatch, onCreate, filtered, onToggle, closeSheet, queryState, renameTarget, renameText, deleteTarget), composer), composer, 54, 6072);
            // The rename dialog is composed only while renameTarget holds a topic. Its confirm
            // block gets onRename, the edited text, the target state, the topic, the context and
            // the conflict message, and two further slots get blocks over renameTarget and
            // renameText.
            ManagedTopic topicToRename = (ManagedTopic) renameTarget.getValue();
            if (topicToRename != null) {
                composer.startReplaceGroup(942341965);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction(renameTarget, (byte) 9);
                    composer.updateRememberedValue(dismissValue);
                }
                UiKit.alertDialog((Action) dismissValue, CollectionUtil.composable(-1976453167, new RenameConfirmButton(onRename, renameText, renameTarget, topicToRename, context, renameConflict), composer), null, CollectionUtil.composable(910788179, new DialogStateBlock(renameTarget, (byte) 25), composer), ComposeScreensKt.renameTitle, CollectionUtil.composable(-1200800746, new DialogStateBlock(renameText, (byte) 26), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(943557630);
                composer.endGroup(false);
            }
            // Deletion follows the same pattern: while deleteTarget holds a topic, a dialog is
            // shown whose confirm block is built with onDelete, that topic and deleteTarget, and
            // whose title block is built from the topic.
            ManagedTopic topicToDelete = (ManagedTopic) deleteTarget.getValue();
            if (topicToDelete != null) {
                composer.startReplaceGroup(943648770);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction(deleteTarget, (byte) 10);
                    composer.updateRememberedValue(dismissValue);
                }
                UiKit.alertDialog((Action) dismissValue, CollectionUtil.composable(-16488262, new DeleteConfirmButton(onDelete, topicToDelete, deleteTarget), composer), null, CollectionUtil.composable(73572028, new DialogStateBlock(deleteTarget, (byte) 27), composer), CollectionUtil.composable(163632318, new DeleteTitle(topicToDelete, (byte) 11), composer), ComposeScreensKt.deleteMessage, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(944382974);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ManageSheetRestart(title, selectedItems, items, onToggle, onCreate, onRename, onDelete, onDismiss, changed);
        }
    }

    /**
     * A 44-high, full-width bar with 16 horizontal padding that lays out three blocks (left slot,
     * title with subtitle, right slot) under a single multi-content measure policy.
     */
    public static final void TopicTabBar(String title, String subtitle, SlotContent leftSlot, SlotContent rightSlot, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(260254838);
        // Only title and leftSlot are compared; the subtitle and rightSlot slots come solely from
        // changed. When bit 4 of defaults marks leftSlot as omitted, its slot is forced to 384,
        // whose lower bit reads as unchanged.
        int dirtyBase = changed | (composer.changed(title) ? 4 : 2);
        int leftDefault = defaults & 4;
        int dirty;
        if (leftDefault != 0) {
            dirty = dirtyBase | 384;
        } else {
            dirty = dirtyBase | (composer.changedInstance(leftSlot) ? 256 : 128);
        }
        SlotContent resolvedLeft;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // An omitted left slot resolves to null, and that null is what the left block
            // receives.
            if (leftDefault != 0) {
                resolvedLeft = null;
            } else {
                resolvedLeft = leftSlot;
            }
            // The three blocks are combined in a fixed order: left, then title and subtitle, then
            // right.
            List slots = CollectionUtil.listOf(new ContentBlock[]{CollectionUtil.composable(1842244613, new LeftSlotBlock(resolvedLeft, (byte) 2), composer), CollectionUtil.composable(2096634020, new ContentArgsBlock(title, subtitle, (byte) 17), composer), CollectionUtil.composable(-1943943869, new RightSlotBlock(rightSlot, (byte) 13), composer)});
            Modifier2 barModifier = Sizing.height(ObjectsUtil.paddingSymmetric(Sizing.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), 16.0F, 0.0F, 2), 44.0F);
            Object policyValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (policyValue == empty) {
                // AppBarMeasurePolicy.LARGE and its MultiMeasureAdapter wrapper are each
                // remembered once. The adapter is what gets set as the node's
                // IntrinsicMeasurePolicy.
                policyValue = AppBarMeasurePolicy.LARGE;
                composer.updateRememberedValue(policyValue);
            }
            MultiMeasurePolicy multiPolicy = (MultiMeasurePolicy) policyValue;
            SlotContent combinedContent = ListUtilsKt.combine(slots);
            Object adapterValue = composer.rememberedValue();
            if (adapterValue == empty) {
                adapterValue = new MultiMeasureAdapter(multiPolicy);
                composer.updateRememberedValue(adapterValue);
            }
            IntrinsicMeasurePolicy policy = (IntrinsicMeasurePolicy) adapterValue;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(WindowBoundsProvider.setMeasurePolicy, composer, policy);
            ComposeSetter.set(WindowBoundsProvider.setLocals, composer, localMap);
            ComposeSetter.set(WindowBoundsProvider.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeSetter.initHash(composer, WindowBoundsProvider.applyKeyHash);
            ComposeSetter.set(WindowBoundsProvider.setModifier, composer, materialized);
            // Emits the combined content into the node just configured.
            ComposeLayoutSetter.emitContent(0, combinedContent, composer, true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the incoming leftSlot is kept, so the restart block receives the argument
            // as it was passed.
            resolvedLeft = leftSlot;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TabBarRestart(title, subtitle, resolvedLeft, rightSlot, changed, defaults);
        }
    }

    /**
     * A pill-shaped accent button, 44 high, showing the done label, with onAction as its click
     * handler.
     */
    public static final void ManageDoneButton(Action onAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-818103849);
        int dirty = changed | (composer.changedInstance(onAction) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CornerShape pillShape = CornerShapes.rounded(22.0F);
            // The chain applies the height, then a shadow of 6 with the 22-radius pill, then a
            // clip to the same pill, so the shadow and the clip share one outline before the
            // accent background is added.
            Modifier2 shaped = ComposableHost.clip(Decorations.shadow(Sizing.height(IdentityModifier.INSTANCE, 44.0F), pillShape, 6.0F), pillShape);
            LocalKey colorsKey = ColorsToken.local;
            Modifier2 background = UiKit.background(shaped, ((ColorSet) composer.consume(colorsKey)).accent, RowDefaults.rectangle);
            // The click handler wraps the background, followed by 14 horizontal padding and the
            // topic_manage_done_button tag.
            Modifier2 buttonModifier = RoundUtil.testTag(ObjectsUtil.paddingSymmetric(Clicks.clickable(background, false, null, new ChipArgs(0), onAction, 11), 14.0F, 0.0F, 2), "topic_manage_done_button");
            IntrinsicMeasurePolicy policy = BoxAlignment.boxPolicy(WindowBoundsProvider.centerAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(WindowBoundsProvider.setMeasurePolicy, composer, policy);
            ComposeSetter.set(WindowBoundsProvider.setLocals, composer, localMap);
            ComposeSetter.set(WindowBoundsProvider.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeSetter.initHash(composer, WindowBoundsProvider.applyKeyHash);
            ComposeSetter.set(WindowBoundsProvider.setModifier, composer, materialized);
            String doneText = CursorUtil.string(R.string.topic_manage_done, composer);
            TextStyle2 doneStyle = TextStyle2.copyOf(((ThemeTypography) composer.consume(TypographyKey.local)).bodyText, 0L, FlowCollector2.sp(17), ColorValue2.titleWeight, null, 0L, null, 0L, null, 0, 16777209);
            // The label uses the onAccent colour and bodyText at 17 sp with the title weight.
            TextViews.text(doneText, null, ((ColorSet) composer.consume(colorsKey)).onAccent, 0L, null, 0L, null, 0L, 2, false, 1, 0, doneStyle, composer, 0, 28032, 102394);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Byte tag 11 distinguishes this restart block from EmptyChooserCard's, which uses tag
            // 12 with the same block class.
            scope.updateBlock = new ActionRestartBlock(onAction, changed, (byte) 11);
        }
    }

    /** {@link #ManageDoneButton} under the name the screens' blocks call it by. */
    public static void manageDoneButton(Action onAction, UiComposer composer, int changed) {
        ManageDoneButton(onAction, composer, changed);
    }

    /** {@link #EmptyChooserCard} under the name the screens' blocks call it by. */
    public static void emptyChooserCard(Action onAction, UiComposer composer, int changed) {
        EmptyChooserCard(onAction, composer, changed);
    }

    /** The topic chooser's title bar (UiText.titleBar) in a box that carries testTag. */
    public static final void titleBar(String title, String testTag, ComposableLambda navigationIcon, ComposableLambda actions, Composer composer, int changed,
            int defaults) {
        KitNodes.box(WindowBoundsProvider.topStartAlignment, RoundUtil.testTag(IdentityModifier.INSTANCE, testTag), composer);
        UiText.titleBar(title, navigationIcon, actions, composer, changed, defaults);
        composer.end(true);
    }

    /**
     * The chooser's summary under its title bar: the subtitle, then the selected topics joined by
     * commas, each on up to two lines (an absent part shows as an empty line). Bit 4 of defaults
     * means no modifier was given.
     */
    public static final void selectionSummary(String subtitle, List selected, Modifier2 modifier, Composer composer, int changed, int defaults) {
        Modifier2 base = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        KitNodes.column(Arrangements.TOP, Layouts.START, ObjectsUtil.paddingSymmetric(base, 20.0F, 0.0F), composer);
        KitNodes.text(subtitle == null ? "" : subtitle, null, TextStyle2.Default, 2, composer);
        StringBuilder names = new StringBuilder();
        if (selected != null) {
            for (Object item : selected) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(item);
            }
        }
        KitNodes.text(names.toString(), null, TextStyle2.Default, 2, composer);
        composer.end(true);
    }
}
