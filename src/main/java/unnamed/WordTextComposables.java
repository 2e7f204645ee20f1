/*
 * Draws two text blocks with the composition runtime: a part-of-speech and definitions text, and a
 * word card whose marks are highlighted and whose active repeat is underlined. Both compare each
 * argument with the last composition into a dirty bit word, skip the body when nothing tracked
 * changed, resolve defaults, and read theme, typography, text-scale and density locals. Styled
 * text, drawers and state holders sit in remembered slots that are read in the same order on every
 * pass. A layout callback pushes the text layout into a shared state that the drawers read, and
 * each function stores a restart block carrying its arguments.
 */
package unnamed;

import static unnamed.TextUtils.buildAnnotatedString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The word card and definition text composables: moved here from TextUtils unchanged, so that
 * TextUtils' small helpers do not wait on their drawers and the theme.
 */
public final class WordTextComposables {
    /**
     * Holds only static composables, so it is never instantiated.
     */
    private WordTextComposables() {
    }

    /**
     * Remembered text, draw logic and layout state are rebuilt only when their inputs change. A
     * layout callback stores the text layout for the drawer to read.
     */
    public static final void DefinitionText(String partOfSpeech, List definitions2, boolean thirdLevel, UiModifier modifier,
            boolean hideSourcePart, boolean wordWrap, long wordAndPartOfSpeechFontSize, int maxLines, float wordFontSize,
            UiComposer composer, int changed, int defaults) {
        // getClass throws NullPointerException when either required argument is null, before any
        // group is opened.
        partOfSpeech.getClass();
        definitions2.getClass();
        // The group opened here is closed by endRestartGroup on both the run and the skip path.
        composer.startRestartGroup(-721163854);
        // Bit flags record which arguments changed since the last composition.
        int dirty = (composer.changed(partOfSpeech) ? 4 : 2) | changed | (composer.changed(definitions2) ? 32 : 16);
        // When the caller has already set these bits its answer is kept; otherwise the composer is
        // asked, 256 meaning thirdLevel changed and 128 unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(thirdLevel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int hideFlag;
        // A defaulted hideSourcePart (defaults bit 0x10) is recorded as unchanged, 8192, because
        // its value is replaced by thirdLevel further down.
        if ((defaults & 0x10) == 0 && composer.changedBoolean(hideSourcePart)) {
            hideFlag = 16384;
        } else {
            hideFlag = 8192;
        }
        dirty |= hideFlag;
        int wrapDefault = defaults & 0x20;
        // A defaulted wordWrap sets both bits 0x30000, which include the 65536 bit the unchanged
        // case sets, so on its own it does not make the skip test run the body.
        if (wrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(wordWrap) ? 131072 : 65536;
        }
        int fontSizeDefault = defaults & 0x40;
        if (fontSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedLong(wordAndPartOfSpeechFontSize) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInt(maxLines) ? 8388608 : 4194304;
        }
        // The body runs unless the dirty bits show every tracked argument unchanged. Otherwise the
        // composer skips and keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // Default handling sits between startDefaults and endDefaults so the composer can
            // report later whether the defaults are still valid.
            composer.startDefaults();
            // On recomposition with valid defaults, the caller's values are kept and defaults are
            // not recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0xe000 drops hideSourcePart's changed/unchanged bits; the draw-cache
                // test below then sees neither 8192 nor 16384 and falls back to asking the
                // composer whether hideSourcePart changed.
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    // When hideSourcePart is defaulted, it takes the value of thirdLevel.
                    hideSourcePart = thirdLevel;
                }
                // Unset optional arguments get their defaults here: no wrapping, a 16sp size and a
                // single line.
                if (wrapDefault != 0) {
                    wordWrap = false;
                }
                if (fontSizeDefault != 0) {
                    wordAndPartOfSpeechFontSize = FlowCollector2.sp(16);
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
            }
            composer.endDefaults();
            // dark is part of the draw-cache test, so switching theme rebuilds the drawer.
            boolean dark = ((ThemeFlags) composer.consume(AppTheme.LOCAL_THEME)).dark;
            ScaledTextStyle scale = (ScaledTextStyle) composer.consume(ReaderLocals.textStyle);
            // The scale is the smaller of the combined font scale and wordFontSize. For example,
            // fontScale 1.2 times userScale 1.0 with wordFontSize 1.0 gives 1.0, so 16sp stays
            // 16sp.
            float minimumScale = Math.min(scale.scaleX * scale.scaleY, wordFontSize);
            FlowCollector2.checkArithmetic(wordAndPartOfSpeechFontSize);
            long scaledFontSize = FlowCollector2.pack(TextUnit.getValue(wordAndPartOfSpeechFontSize) * minimumScale,
                    wordAndPartOfSpeechFontSize & 0xff00000000L);
            // The pixel size is in the draw-cache test too, so a change of density, font scale or
            // wordFontSize gives a new drawer.
            float scaledFontPx = ((PixelDensity) composer.consume(LocalsKt2.LOCAL_DENSITY)).spToPx(scaledFontSize);
            // Created once with null; the layout callback below and the drawer share this holder,
            // so the drawer sees whatever layout was stored last.
            Object layoutSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (layoutSlot == empty) {
                layoutSlot = FlagsUtil.mutableStateOf(null);
                composer.updateRememberedValue(layoutSlot);
            }
            StateHolder layoutState = (StateHolder) layoutSlot;
            int definitionsBits = dirty & 0x70;
            // partOfSpeech reads as changed at 4 within 0xe and definitions2 at 32 within 0x70,
            // matching the values set into dirty above.
            boolean textChanged = (dirty & 0xe) == 4 | definitionsBits == 32;
            Object textSlot = composer.rememberedValue();
            // The styled text is rebuilt only when partOfSpeech or definitions2 changed.
            if (textChanged || textSlot == empty) {
                textSlot = buildAnnotatedString(partOfSpeech, definitions2);
                composer.updateRememberedValue(textSlot);
            }
            StyledText annotatedString = (StyledText) textSlot;
            // Starts from the theme's body text with the resolved size, so a call with the size
            // defaulted gets 16sp before the scaling.
            TextStyle2 textStyle = scale.applyMaxSize(TextStyle2.copy(((AppTypography) composer.consume(TypographyLocals.LOCAL)).bodyText,
                    0L, wordAndPartOfSpeechFontSize, null, null, 0L, null, 0L, null, 0, 16777213), wordFontSize);
            long textColor = ((AppColors) composer.consume(ColorsToken.LOCAL)).textColor;
            // The drawer is rebuilt when definitions2, thirdLevel, dark, wordWrap, hideSourcePart
            // or the pixel size changes; partOfSpeech and maxLines are not tested because the
            // drawer does not receive them.
            boolean drawChanged = definitionsBits == 32 | (dirty & 0x380) == 256 | composer.changedBoolean(dark) | (0x70000 & dirty) == 131072
                    | ((((0xe000 & dirty) ^ 0x6000) <= 16384 || !composer.changedBoolean(hideSourcePart)) && (dirty & 0x6000) != 16384 ? false : true)
                    | composer.changedFloat(scaledFontPx);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new ListDrawAction(definitions2, thirdLevel, dark, wordWrap, hideSourcePart, scaledFontPx, layoutState);
                composer.updateRememberedValue(drawSlot);
            }
            UiModifier drawModifier = MachineParts.attachDraw(modifier, (ValueConsumer) drawSlot);
            Object layoutSetterSlot = composer.rememberedValue();
            // Made once: it only writes into the remembered layoutState, which never changes
            // identity.
            if (layoutSetterSlot == empty) {
                layoutSetterSlot = new StateSetter(layoutState, (byte) 22);
                composer.updateRememberedValue(layoutSetterSlot);
            }
            // dirty >> 15 & 0x380 hands maxLines' changed bits (4194304 or 8388608) to basicText
            // at the position its own flags read them.
            TextComposable.basicText(annotatedString, drawModifier, textColor, 0L, 0L, null, 0L, maxLines, false, 1, 0, null,
                    (ValueConsumer) layoutSetterSlot, textStyle, composer, 0, dirty >> 15 & 0x380 | 0xc06c00, 102392);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart this group for, so no block is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed and defaults flags, so a restart
            // replays the same default handling.
            scope.updateBlock = new TextFieldRenderer(partOfSpeech, definitions2, thirdLevel, modifier, hideSourcePart, wordWrap,
                    wordAndPartOfSpeechFontSize, maxLines, wordFontSize, changed, defaults);
        }
    }

    /**
     * The underline for the active repeat is drawn only when hasMoreReps is false and repIndex
     * selects an existing mark.
     */
    public static final void WordCard(String words, List marks, Integer repIndex, int activeRepeatIndex, boolean hasMoreReps,
            ValueConsumer onCharPress, ValueConsumer onActiveCharChange, ComposableBlock bottomTrailing, Action onMenuAction,
            UiModifier modifier, SuggestionState askState, UiComposer composer, int changed) {
        // Required arguments are null-checked before the group opens; modifier and askState are
        // not checked here.
        words.getClass();
        marks.getClass();
        onCharPress.getClass();
        onActiveCharChange.getClass();
        bottomTrailing.getClass();
        onMenuAction.getClass();
        composer.startRestartGroup(-641852210);
        // Bit flags record which arguments changed since the last composition.
        int dirty = changed | (composer.changed(words) ? 4 : 2) | (composer.changed(marks) ? 32 : 16)
                | (composer.changed(repIndex) ? 256 : 128) | (composer.changedInt(activeRepeatIndex) ? 2048 : 1024)
                | (composer.changedBoolean(hasMoreReps) ? 16384 : 8192) | (composer.changedInstance(onCharPress) ? 131072 : 65536)
                | (composer.changedInstance(onActiveCharChange) ? 1048576 : 524288)
                | (composer.changedInstance(bottomTrailing) ? 8388608 : 4194304)
                | (composer.changedInstance(onMenuAction) ? 67108864 : 33554432) | 0x30000000;
        // askState's changed state lives in its own word, askDirty: 4 when it changed, 2 when not.
        int askDirty;
        if (composer.changed(askState)) {
            askDirty = 4;
        } else {
            askDirty = 2;
        }
        UiModifier resolvedModifier;
        // The second argument is true unless every argument tracked in dirty and askState in
        // askDirty read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (askDirty & 3) != 2)) {
            composer.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // WordCard has no defaulted arguments, so both branches keep the caller's modifier and
            // skipToGroupEnd only steps over the defaults group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = modifier;
            }
            composer.endDefaults();
            PixelDensity density = (PixelDensity) composer.consume(LocalsKt2.LOCAL_DENSITY);
            boolean dark = ((ThemeFlags) composer.consume(AppTheme.LOCAL_THEME)).dark;
            long accent = ((AppColors) composer.consume(ColorsToken.LOCAL)).primary;
            ScaledTextStyle scale = (ScaledTextStyle) composer.consume(ReaderLocals.textStyle);
            // fontPx is 18sp scaled by the reader's text style and turned into pixels.
            float fontPx = density.spToPx(ScaledTextStyle.scaleSize(scale, FlowCollector2.sp(18)));
            // These pixel paddings mirror the 18 and 14 dp padding given to the text below and are
            // passed to the placement tracker, the mark drawer and the gesture handler.
            float horizontalPadding = density.dpToPx(18.0F);
            float topPadding = density.dpToPx(14.0F);
            float markPadding = density.dpToPx(10.0F);
            Object layoutSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (layoutSlot == empty) {
                layoutSlot = FlagsUtil.mutableStateOf(null);
                composer.updateRememberedValue(layoutSlot);
            }
            StateHolder layoutState = (StateHolder) layoutSlot;
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                // Starts from a fixed packed offset; the placement tracker and the offset setter
                // handed to the gestures both receive this holder.
                offsetSlot = FlagsUtil.mutableStateOf(new PackedOffset(9205357640488583168L));
                composer.updateRememberedValue(offsetSlot);
            }
            StateHolder offsetState = (StateHolder) offsetSlot;
            Mark mark;
            if (repIndex != null) {
                // A repIndex outside marks yields no mark.
                mark = (Mark) CollectionUtils.getOrNull(repIndex.intValue(), marks);
            } else {
                mark = null;
            }
            TextRange activeRange;
            if (!hasMoreReps && mark != null) {
                List repeats = mark.repeats();
                // lastIndex is -1 when there are no repeats, so the upper bound is raised to 0;
                // with three repeats an activeRepeatIndex of 5 picks index 2 and -1 picks index 0.
                int lastIndex = repeats.size() - 1;
                // The repeat index is clamped to the valid range. An empty repeat list clamps to
                // 0, which getOrNull turns into null.
                activeRange = (TextRange) CollectionUtils.getOrNull(CursorUtil.clamp(activeRepeatIndex, 0, lastIndex < 0 ? 0 : lastIndex), repeats);
            } else {
                activeRange = null;
            }
            int marksBits = dirty & 0x70;
            // The highlighted text depends only on words and marks, so changing the selected mark
            // or repeat reuses it.
            boolean textChanged = (dirty & 0xe) == 4 | marksBits == 32;
            Object textSlot = composer.rememberedValue();
            if (textChanged || textSlot == empty) {
                // The highlighted ranges come from every mark flattened together, not only the
                // selected one.
                ArrayList ranges = new ArrayList<>();
                // Two marks with ranges [a] and [b, c] give one list [a, b, c]; ranges that
                // overlap across marks are passed on as they are.
                Iterator iterator = marks.iterator();
                while (iterator.hasNext()) {
                    ListUtil.addAll(ranges, ((Mark) iterator.next()).ranges);
                }
                textSlot = buildAnnotatedString(words, ranges);
                composer.updateRememberedValue(textSlot);
            }
            StyledText annotatedString = (StyledText) textSlot;
            Object progressSlot = composer.rememberedValue();
            if (progressSlot == empty) {
                // Made once at 0 and passed to both the suggestion effect and the bar drawer, so
                // both work on the same animatable.
                progressSlot = AnimationUtil.animatable(0.0F);
                composer.updateRememberedValue(progressSlot);
            }
            BackupOptions progress = (BackupOptions) progressSlot;
            // idle is the effect key, so the suggestion animation restarts whenever the suggestion
            // lists become empty or non-empty.
            Boolean idle = askState.wordRanges.isEmpty() && askState.groups.isEmpty();
            // Since askDirty is always 2 or 4 here, askBits is 4 or 2 and askChanged comes out
            // true exactly when askDirty is 4.
            int askBits = askDirty & 0xe ^ 6;
            boolean askChanged;
            if ((askBits <= 4 || !composer.changedInstance(askState)) && (askDirty & 6) != 4) {
                askChanged = false;
            } else {
                askChanged = true;
            }
            boolean effectChanged = askChanged | composer.changedInstance(progress);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new SuggestionAnimationEffect(askState, progress, null, (byte) 7);
                composer.updateRememberedValue(effectSlot);
            }
            RoundUtil.launchedEffect((SuspendBlock) effectSlot, composer, idle);
            UiModifier widthModifier = SizeModifiers.fillMaxWidth(resolvedModifier, 1.0F);
            boolean paddingChanged = composer.changedFloat(horizontalPadding) | composer.changedFloat(topPadding);
            Object placedSlot = composer.rememberedValue();
            if (paddingChanged || placedSlot == empty) {
                // Rebuilt only when a pixel padding changes; it receives offsetState, the holder
                // the gestures' setter also writes.
                placedSlot = new PositionTracker(horizontalPadding, topPadding, offsetState, (byte) 1);
                composer.updateRememberedValue(placedSlot);
            }
            UiModifier placedModifier = LayoutCallbacks.onPlaced(widthModifier, (ValueConsumer) placedSlot);
            // The mark drawer depends on the active range, font size, paddings and accent colour;
            // layoutState is left out because the remembered holder keeps its identity.
            boolean markChanged = composer.changedInstance(activeRange) | composer.changedFloat(fontPx) | composer.changedFloat(horizontalPadding)
                    | composer.changedFloat(topPadding) | composer.changedFloat(markPadding) | composer.changedLong(accent);
            Object markSlot = composer.rememberedValue();
            if (markChanged || markSlot == empty) {
                markSlot = new ShadowDrawElement(activeRange, fontPx, horizontalPadding, topPadding, layoutState, markPadding, accent, (byte) 1);
                composer.updateRememberedValue(markSlot);
            }
            UiModifier markModifier = MachineParts.attachContentDraw(placedModifier, (ValueConsumer) markSlot);
            Object layoutReaderSlot = composer.rememberedValue();
            if (layoutReaderSlot == empty) {
                // The gestures get a reader of layoutState rather than the layout itself, so they
                // see whatever the layout callback stored last.
                layoutReaderSlot = new StateReader(layoutState, (byte) 24);
                composer.updateRememberedValue(layoutReaderSlot);
            }
            Action layoutReader = (Action) layoutReaderSlot;
            Object offsetSetterSlot = composer.rememberedValue();
            if (offsetSetterSlot == empty) {
                offsetSetterSlot = new StateSetter(offsetState, (byte) 20);
                composer.updateRememberedValue(offsetSetterSlot);
            }
            ValueConsumer offsetSetter = (ValueConsumer) offsetSetterSlot;
            // The shifts move each argument's changed bits to where wordCardGestures reads them:
            // words up by 3, onCharPress and onActiveCharChange up by 9, bottomTrailing and
            // onMenuAction down into the second flags word.
            int shiftedDirty = dirty << 9;
            UiModifier gestureModifier = DrawUtils.wordCardGestures(markModifier, words, layoutReader, activeRange, horizontalPadding, topPadding,
                    fontPx, markPadding, onCharPress, onActiveCharChange, bottomTrailing, offsetSetter, onMenuAction, composer,
                    dirty << 3 & 0x70 | 0x180 | 0xe000000 & shiftedDirty | shiftedDirty & 0x70000000,
                    dirty >> 21 & 0xe | 0x30 | dirty >> 18 & 0x380, 0);
            // A top-start box policy measures the node emitted below, which wraps the single text
            // child.
            LayoutPolicy policy = BoxPolicies.measurePolicy(WindowBoundsProvider.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, gestureModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            // A new layout node is created on first insertion. Later compositions reuse the
            // existing one. endGroup(true) closes this node.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Policy, locals, key hash and modifier are written into the node on every pass, after
            // createNode or useNode has chosen it.
            NodeUpdater.set(WindowBoundsProvider.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(WindowBoundsProvider.SET_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(WindowBoundsProvider.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.applyKeyHash(composer, WindowBoundsProvider.APPLY_KEY_HASH);
            NodeUpdater.set(WindowBoundsProvider.SET_MODIFIER, composer, materialized);
            // 18sp is the same base size fontPx was derived from, so the marks are drawn with the
            // size the text is laid out in.
            TextStyle2 textStyle = scale.applyScale(TextStyle2.copy(((AppTypography) composer.consume(TypographyLocals.LOCAL)).bodyText,
                    0L, FlowCollector2.sp(18), null, null, 0L, null, FlowCollector2.sp(32), null, 0, 16646141));
            long textColor = ((AppColors) composer.consume(ColorsToken.LOCAL)).textColor;
            // The text's modifier starts from an empty modifier, since the caller's is already on
            // the outer box, and its 18 and 14 dp padding matches the pixel paddings above.
            UiModifier textModifier = RoundUtil.tag(MachineParts.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 18.0F, 14.0F, 18.0F, 26.0F),
                    "add_pick_text");
            // The bar drawer is rebuilt when hasMoreReps, progress, askState, theme, font size,
            // marks, repIndex, the active range or accent changes; words is not tested because the
            // drawer does not receive it.
            boolean drawChanged = (0xe000 & dirty) == 16384 | composer.changedInstance(progress)
                    | (askBits > 4 && composer.changedInstance(askState) || (askDirty & 6) == 4) | composer.changedBoolean(dark)
                    | composer.changedFloat(fontPx) | marksBits == 32 | (dirty & 0x380) == 256 | composer.changedInstance(activeRange)
                    | composer.changedLong(accent);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                drawSlot = new BarChartDrawer(hasMoreReps, progress, askState, marks, activeRange, layoutState, dark, fontPx, repIndex, accent);
                composer.updateRememberedValue(drawSlot);
            }
            UiModifier drawModifier = MachineParts.attachDraw(textModifier, (ValueConsumer) drawSlot);
            Object layoutSetterSlot = composer.rememberedValue();
            if (layoutSetterSlot == empty) {
                layoutSetterSlot = new StateSetter(layoutState, (byte) 21);
                composer.updateRememberedValue(layoutSetterSlot);
            }
            // The layout callback stores each new text layout into layoutState, the holder the
            // mark drawer, the bar drawer and the gesture reader all share.
            TextComposable.basicText(annotatedString, drawModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    (ValueConsumer) layoutSetterSlot, textStyle, composer, 0, 12582912, 131064);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // The skip path still sets resolvedModifier because the restart block below captures
            // it.
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored block carries every argument and the caller's changed flags, so a restart
            // passes in the same inputs.
            scope.updateBlock = new WordCardRestart(words, marks, repIndex, activeRepeatIndex, hasMoreReps, onCharPress, onActiveCharChange,
                    bottomTrailing, onMenuAction, resolvedModifier, askState, changed);
        }
    }
}
