package unnamed;

/**
 * The rounding helpers of {@link CommonOps} under one more name, with the composition helpers that
 * the same callers reach through it (a remembered coroutine scope, effects, test tags). Others add
 * theirs beside.
 */
public final class RoundUtil extends CommonOps {
    private RoundUtil() {
    }

    /** Rounds half up to the nearest long; NaN throws (Kotlin's roundToLong). */
    public static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round((double) value);
    }

    /** A new coroutine scope of the composition, for a caller that remembers it itself. */
    public static CompositionCoroutineScope rememberScope(Composer composer) {
        return Effects.createCoroutineScope(composer);
    }

    /** Runs effect once remembered, and what it returned when key changes or the caller leaves. */
    public static void disposableEffect(Object key, ValueConsumer effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** Starts block (a suspend function of the scope) once, and again when key changes. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** The test tag modifier under the name ComposeLambdaBlock kind 8's menu items call it by. */
    public static ComposeModifier testTag(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    /** The test tag modifier under the name the word detail's note card calls it by. */
    public static ComposeModifier w0(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    /** The modifier followed by a test tag. */
    public static ComposeModifier tag(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    /** The program's flow as kotlinx's operators take it (it already is one). */
    public static kotlinx.coroutines.flow.Flow adapt(kotlinx.coroutines.flow.Flow flow) {
        return flow;
    }

    /** A launched effect keyed on two values (see Effects.launchedEffect). */
    public static void launchedEffect(Object key1, Object key2, BiCallback block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    /** A coroutine scope for the caller to remember itself (see Effects.createCoroutineScope). */
    public static CompositionCoroutineScope createCoroutineScope(Composer composer) {
        return Effects.createCoroutineScope(composer);
    }

    /** Rounds half up to the nearest int (Kotlin's roundToInt; the font list's sizes in KB). */
    public static int roundFloat(float value) {
        return Math.round(value);
    }

    /**
     * A row of the reading style screen's font list (ComposableContentLambda kind 3), tagged tag: the
     * font's name at the font's scale (16 sp times scale), then, while the font downloads, a progress
     * circle, else its size when it is not on the device yet (sizeText), and a check when it is the
     * chosen one. A tap calls onClick. The name is drawn in the font's family once it loaded (family
     * not null), else in the text style of its place.
     */
    public static void renderFontRow(String title, FontFamily family, float scale, boolean selected, Long download,
            String sizeText, Action onClick, String tag, Composer composer, int changed) {
        composer.startReplaceGroup(-1316560250);
        TextColors colors = Theme.colors(composer);
        Modifier2 row = ClickableKt.clickable(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), true, null, null, onClick, 6);
        row = Sizes.heightIn(Layouts.paddingHV(row, 16.0F, 8.0F), 40.0F, 0.0F, 2);
        KitNodes.row(new SpacedArrangement(8.0F, true, new AlignHelper((byte) 1)), Layouts.CENTER_VERTICALLY,
                testTag(row, tag), composer);
        // Everything of the style of its place but the family (mask bit 0x20 clear).
        TextStyle2 style = family == null ? null
                : TextStyle2.copy((TextStyle2) composer.consume(TextComposables.LOCAL_TEXT_STYLE), 0L, 0L, null, family, 0L, null,
                        0L, null, 0, 0x261087);
        TextComposables.text(title, PaddingKt.weight(EmptyModifier.INSTANCE, 1.0F), colors.onSurface,
                FlowCollector2.sp(16.0F * scale), null, 0L, null, 0L, 0, true, 1, 0, style, composer, 0, 0, 0x1ffe9);
        if (download != null) {
            composer.startReplaceGroup(-1316560249);
            LoadingIndicator.circular(Sizes.size(EmptyModifier.INSTANCE, 18.0F), colors.primary, 2.0F, 0L, 0, 0.0F,
                    composer, 0, 0x38);
            composer.endReplaceGroup();
        } else if (sizeText != null) {
            composer.startReplaceGroup(-1316560248);
            TextComposables.text(sizeText, EmptyModifier.INSTANCE, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
                    true, 1, 0, null, composer, 0, 0, 0x3fff9);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1316560247);
            composer.endReplaceGroup();
        }
        if (selected) {
            composer.startReplaceGroup(-1316560246);
            DialogKit.icon(app.ciji.R.drawable.ic_check, null, null, 20.0F, colors.primary, composer, 0, 0x04);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1316560245);
            composer.endReplaceGroup();
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** The items of a dictionary entry's menu on the word detail: copy, edit and delete the entry, add one's own, look them up again. */
    private static final ComposableLambda ENTRY_COPY = new ComposableLambda(-836044830, false, new ResourceDialogLambda((byte) 17));
    private static final ComposableLambda ENTRY_EDIT = new ComposableLambda(-836044831, false, new ResourceDialogLambda((byte) 16));
    private static final ComposableLambda ENTRY_DELETE = new ComposableLambda(-836044832, false, new ResourceDialogLambda((byte) 15));
    private static final ComposableLambda ENTRY_ADD = new ComposableLambda(-836044833, false, new UiActionLambda((byte) 26));
    private static final ComposableLambda ENTRY_REFRESH = new ComposableLambda(-836044834, false, new UiActionLambda((byte) 27));

    /**
     * One dictionary entry's card on the word detail (WordDetailContent calls it; the first commit gives
     * no body): the word ([word]) with the entry's phonetic and a speak button (described by
     * [speakLabel]; [speak] says the entry's word), the definition, and a switch to the alternate
     * definition language when there is one ([switchLanguage]). A tap or a long press opens the entry's
     * menu ([select]; [selected] while open, [dismiss] closes it): Copy ([copy] takes the definition),
     * Edit, Delete, add one's own definition ([add]) and look the definitions up again ([refresh]).
     */
    public static void DictionaryEntryCard(DictionaryItem entry, String word, String speakLabel, boolean selected, ValueConsumer speak,
            Action select, Action dismiss, ValueConsumer copy, Action edit, Action delete, Action add, Action refresh,
            PhoneticInfo alternateLanguage, Action switchLanguage, Composer composer, int changed) {
        composer.startReplaceGroup(-836044821);
        ComposableBlock content = (scope, innerArg, innerChanged) -> {
            Composer inner = (Composer) innerArg;
            String phonetic = entry.phonetic != null ? StringTrimmer.trimChars(entry.phonetic, '/', '[', ']') : null;
            Provider say = new Provider() {
                @Override
                public Object run() {
                    speak.accept(entry.word != null ? entry.word : word);
                    return Unit.INSTANCE;
                }
            };
            AnimateUtils.header(word, phonetic, speakLabel, say, PaddingUtil.paddingSides(IdentityModifier.INSTANCE, 16.0F, 10.0F, 8.0F, 0.0F, 0),
                    inner, 0);
            Texts.text(entry.definition == null ? "" : entry.definition,
                    TestTagElement.testTag(PaddingUtil.paddingHorizontal(IdentityModifier.INSTANCE, 16.0F, 10.0F, 0), "detail_definition_text"),
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 0x3fffd);
            inner.startReplaceGroup(-836044822);
            if (alternateLanguage != null) {
                Texts.text(CursorUtil.string(AnimateUtils.labelRes(alternateLanguage), inner),
                        TestTagElement.testTag(PaddingUtil.paddingSides(Clicks.clickable(IdentityModifier.INSTANCE, true, null, null, switchLanguage, 14),
                                16.0F, 0.0F, 16.0F, 10.0F, 0), "detail_toggle_definition_language"),
                        Channels.colors(inner).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 0x3fff9);
            }
            inner.endReplaceGroup();
            return Unit.INSTANCE;
        };
        IconKt.k(TestTagElement.testTag(IdentityModifier.INSTANCE, "detail_definition_card"), null, select, select, null,
                CollectionUtil.W(-836044823, content, composer), composer, 196608, 18);
        ComposableBlock items = (scope, innerArg, innerChanged) -> {
            Composer inner = (Composer) innerArg;
            entryMenuItem(ENTRY_COPY, "detail_definition_copy", dismiss, new Action() {
                @Override
                public Object run() {
                    return copy.accept(entry.definition);
                }
            }, inner);
            entryMenuItem(ENTRY_EDIT, "detail_definition_edit", dismiss, edit, inner);
            entryMenuItem(ENTRY_DELETE, "detail_definition_delete", dismiss, delete, inner);
            entryMenuItem(ENTRY_ADD, "detail_definition_add", dismiss, add, inner);
            entryMenuItem(ENTRY_REFRESH, "detail_definition_refresh", dismiss, refresh, inner);
            return Unit.INSTANCE;
        };
        PopupMenus.a(selected, dismiss, null, null, null, null, 0L, 0.0F, CollectionUtil.W(-836044824, items, composer), composer, 48, 2044);
        composer.endReplaceGroup();
    }

    /** A dictionary entry's menu item: the menu closes, then the item's action runs. */
    private static void entryMenuItem(ComposableLambda label, String tag, Action dismiss, Action action, Composer composer) {
        ButtonHelpers.menuItem(label, new Action() {
            @Override
            public Object run() {
                dismiss.run();
                return action.run();
            }
        }, TestTagElement.testTag(IdentityModifier.INSTANCE, tag), null, false, null, null, composer, 6, 504);
    }
}
