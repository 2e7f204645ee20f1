/*
 * Draws one of several Compose UI fragments, chosen by a selector byte fixed at construction, from
 * three captured objects whose types depend on that selector. invoke receives a scope receiver,
 * the Composer and an Integer of change flags. Each case casts its captures, null-checks the
 * receiver and asks shouldExecute whether to emit content; if not, it calls skipToGroupEnd. Inside
 * a case, callbacks are kept across recompositions with the rememberedValue/updateRememberedValue
 * pattern, rebuilt only when a keyed input changes or the slot is still empty, and then handed to
 * chip, icon, button or screen composables. The captures are final, so a given instance always
 * renders the same branch with the same objects.
 */
package unnamed;

import app.ciji.R;
import app.ciji.data.db.AppDatabase;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Shared body for several composable lambdas; the selector picks which UI block is emitted.
 */
public final class ComposeLambdaBlock implements ComposableBlock {
    /**
     * The selector chooses the branch in invoke. Values 0 to 3 and 7 to 10 have their own case, 4 to 6
     * stand in ComposeLambdaBlockKinds; any other value, including negative bytes, runs the default branch.
     */
    public final byte selector;
    /**
     * Each case casts these three captures to its own types. For example, case 0 reads
     * secondCapture as Action, thirdCapture as String and firstCapture as MutableState, while case
     * 7 reads thirdCapture as ReviewSnapshot, firstCapture as ReviewViewModel and secondCapture as
     * Action. A selector paired with captures of other types fails with ClassCastException, and
     * only when invoke runs, not at construction.
     */
    public final Object thirdCapture;
    public final Object firstCapture;
    public final Object secondCapture;


    /**
     * The second argument must be the Composer and the third an Integer of change flags; the first
     * is a receiver that each case only null-checks. Every branch returns Unit.INSTANCE, except
     * case 1's missing-owner path, which returns null if failState returns, and cases 4 to 6,
     * which throw.
     */
    @Override
    public final Object invoke(Object outerReceiver, Object editorReceiver, Object composerChanged) {
        ImageTransformHelper helper;
        Unit unit;
        byte selectorValue = selector;
        IdentityModifier identity = IdentityModifier.INSTANCE;
        // Empty is compared by reference with rememberedValue(). A slot that still holds it has
        // never been filled, so the lambda is built and stored there on first composition even
        // when no key changed.
        Object emptyMarker = ComposerConstants.Empty;
        unit = Unit.INSTANCE;

        Object first = firstCapture;
        Object third = thirdCapture;
        Object second = secondCapture;

        // The cases share one shape: cast the captures, null-check the receiver, decide through
        // shouldExecute, then either emit content or call skipToGroupEnd so the group's previously
        // emitted content is kept as it is.
        switch (selectorValue) {
            case 0: {
                Action action = (Action) second;
                String label = (String) third;
                MutableState state = (MutableState) first;
                helper = (ImageTransformHelper) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                // getClass() on the receiver throws NullPointerException when it is null, before
                // anything is emitted; the receiver is not otherwise used in this case.
                helper.getClass();
                // Bit 0 of the flags is passed through, and the boolean is false only when bits 0
                // and 4 read exactly 16. Flags of 16 give 16 & 0x11 = 16, so false is passed;
                // flags of 0 or 17 give true.
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    // The chip's content is a composable lambda built around label under a fixed
                    // key. It is recreated on each execution of this branch, unlike the remembered
                    // callback below.
                    ComposableLambda content = CollectionUtil.composableLambda(-232026928, new ChipContent(label, (byte) 0), composer);
                    boolean changedAction = composer.changed(action);
                    Object saved3 = composer.rememberedValue();
                    // The click callback is rebuilt when action differs from the last composition
                    // or the slot is still empty. Otherwise Chip receives the same instance as
                    // before, so the callback keeps its identity across recompositions.
                    if (changedAction || saved3 == emptyMarker) {
                        saved3 = new StateActionLambda(action, state, (byte) 1);
                        composer.updateRememberedValue(saved3);
                    }
                    Chips.Chip(content, (Action) saved3, RoundUtil.testTag(identity, "add_mark_chip_remove"), null, false, null, null, composer, 390, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AppComponents components = (AppComponents) second;
                SerializableList holder = (SerializableList) third;
                MutableState state = (MutableState) first;
                FallbackRoute item = (FallbackRoute) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                item.getClass();
                String wordKey = item.wordKey;
                // When bits 1 and 2 are both clear, this case works out its own change state for
                // item: it ORs in 4 if the composer reports item changed, else 2. Bit 3 chooses
                // changedInstance over changed. For example, flags of 16 with item unchanged
                // become 18, and 18 & 0x13 = 18, so false goes to shouldExecute; with item changed
                // they become 20, and 20 & 0x13 = 16, so true.
                if ((changedBits & 6) == 0) {
                    changedBits |= ((changedBits & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2;
                }
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x13) != 18)) {
                    String detailKey = item.detailKey;
                    // The key gives each word and detail pair its own view model. For example,
                    // wordKey "run" with detailKey "noun" yields "word_detail_run_noun", and a
                    // null detailKey yields "word_detail_run_". Without the key, different words
                    // in the same owner would share one SearchViewModel.
                    String key = "word_detail_" + wordKey + "_" + (detailKey == null ? "" : detailKey);
                    String detailKey2 = item.detailKey;
                    AppDatabase database = components.getDatabase();
                    // The lazily held components (word-list manager, API loader, cached lookup)
                    // are read through getValue, so the first composition of this branch may
                    // create them.
                    PageSyncManager pageSync = (PageSyncManager) components.wordListLazy.getValue();
                    TopicFeedIndexService dictionary = components.getDictionary();
                    ImageLoader api = (ImageLoader) components.apiLazy.getValue();
                    ContextRepository contextRepo = components.getSyncStore();
                    SettingsKeys settings = components.preferences;
                    CachedLookupRepository cachedLookup = (CachedLookupRepository) components.cachedLookupLazy.getValue();
                    Sheet guard = components.localeRepository;
                    Collector validity = guard.validityFlow;
                    Collector localeFlow = guard.localeFlow;
                    // These getClass calls throw NullPointerException for a null wordKey,
                    // database, word-list manager or dictionary before WordDetailDeps is built.
                    // The detail key, API loader and other dependencies are not checked here.
                    wordKey.getClass();
                    database.getClass();
                    pageSync.getClass();
                    dictionary.getClass();
                    // WordDetailDeps bundles the word keys, the repositories and the two flows
                    // from localeRepository, so that the view model factory can build
                    // SearchViewModel with them.
                    WordDetailDeps deps = new WordDetailDeps(wordKey, detailKey2, database, pageSync, dictionary, api, contextRepo, settings, cachedLookup, validity, localeFlow);
                    ViewModelStoreOwner owner = ViewModelStoreOwners.current(composer);
                    // The view model lives in the ViewModelStoreOwner taken from the composition;
                    // when none is present, no SearchViewModel is created and DetailScreen is not
                    // composed.
                    if (owner != null) {
                        CreationExtras extras = FlagsUtil.extrasOf(owner);
                        SearchViewModel searchViewModel = (SearchViewModel) FlowBuilders.createViewModel(ReflectionHelper.getOrCreateKotlinClass(SearchViewModel.class), owner, key, deps, extras, composer);
                        // The list table is observed as a flow, and its latest value is read,
                        // starting from EmptyList until the first emission arrives.
                        List lists = (List) FlowBuilders.rememberLatest(components.getDatabase().listDao().observeAll(), EmptyList.INSTANCE, composer, 48, 2).getValue();
                        ShareRepository shareRepo = (ShareRepository) components.shareStateLazy.getValue();
                        // The three remembered slots in this branch are read in call order, so
                        // their order must stay fixed between compositions. The first two are
                        // rebuilt whenever holder is a different instance.
                        boolean changedHolder = composer.changedInstance(holder);
                        Object saved3 = composer.rememberedValue();
                        if (changedHolder || saved3 == emptyMarker) {
                            saved3 = new ResultActions(holder, (byte) 2);
                            composer.updateRememberedValue(saved3);
                        }
                        Action action = (Action) saved3;
                        boolean changedHolder2 = composer.changedInstance(holder);
                        Object saved4 = composer.rememberedValue();
                        if (changedHolder2 || saved4 == emptyMarker) {
                            saved4 = new StringPairSender(holder, (byte) 0);
                            composer.updateRememberedValue(saved4);
                        }
                        Function2 callback = (Function2) saved4;
                        Object saved5 = composer.rememberedValue();
                        // The state setter has no key check, so it is built on first composition
                        // only and reused for as long as this group stays in the composition.
                        if (saved5 == emptyMarker) {
                            saved5 = new StateSetter(state, (byte) 3);
                            composer.updateRememberedValue(saved5);
                        }
                        ValueConsumer consumer = (ValueConsumer) saved5;
                        ArrayList defaults = ShareRepository.DEFAULT;
                        AppHelpersKt.DetailScreen(searchViewModel, action, callback, null, lists, shareRepo, consumer, composer, 1572872);
                    } else {
                        FunctionHelper.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        unit = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AppComponents components = (AppComponents) second;
                SerializableList holder = (SerializableList) third;
                UpdateChecker searchState = (UpdateChecker) first;
                Settings2 settings2 = (Settings2) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                settings2.getClass();
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    // The settings screen takes about two dozen arguments, gathered here from
                    // components. Lazily held parts such as the backup exporter, the sync holder
                    // and the search repository are created on first getValue.
                    SettingsKeys settingsKeys = components.preferences;
                    FileLogSink fileLog = components.logStore;
                    BackupExporter exporter = (BackupExporter) components.syncBackupLazy.getValue();
                    RepositoryHolder share = (RepositoryHolder) components.syncLazy.getValue();
                    SyncManager2 sync = components.getStatsStore();
                    boolean changedSync = composer.changedInstance(sync);
                    Object saved3 = composer.rememberedValue();
                    // The sendLog reference is bound to the SyncManager2 returned by getStatsStore
                    // and rebuilt when that call returns a different instance. Otherwise the same
                    // reference object is reused.
                    if (changedSync || saved3 == emptyMarker) {
                        saved3 = new SendLogReference(3, sync, SyncManager2.class, "sendLog", "sendLog([BLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0);
                        composer.updateRememberedValue(saved3);
                    }
                    ReferenceValue syncLog = (ReferenceValue) saved3;
                    SyncManager2 sync2 = components.getStatsStore();
                    SearchRepository search = (SearchRepository) components.searchStateLazy.getValue();
                    boolean changedComponents = composer.changedInstance(components);
                    Object saved4 = composer.rememberedValue();
                    // The syncNow reference is bound to components itself and rebuilt only when
                    // components is a different instance.
                    if (changedComponents || saved4 == emptyMarker) {
                        saved4 = new ReferenceLambda(0, components, AppComponents.class, "syncNow", "syncNow()V", 0, (byte) 6);
                        composer.updateRememberedValue(saved4);
                    }
                    ReferenceValue syncNow = (ReferenceValue) saved4;
                    FontManager fontManager = components.getAccountStore();
                    LocaleGuard guard = components.localeRepository;
                    ServerUrlRepository serverUrl = components.getReviewStore();
                    // Nine ResultActions slots follow, differing only in their byte argument (16
                    // to 24). Each is rebuilt whenever holder changes. Their order, and that of
                    // the slots between them, must stay the same from one composition to the next,
                    // because each rememberedValue call reads the next slot.
                    boolean changed4 = composer.changedInstance(holder);
                    Object saved5 = composer.rememberedValue();
                    if (changed4 || saved5 == emptyMarker) {
                        saved5 = new ResultActions(holder, (byte) 16);
                        composer.updateRememberedValue(saved5);
                    }
                    Action action4 = (Action) saved5;
                    boolean changed5 = composer.changedInstance(holder);
                    Object saved6 = composer.rememberedValue();
                    if (changed5 || saved6 == emptyMarker) {
                        saved6 = new ResultActions(holder, (byte) 17);
                        composer.updateRememberedValue(saved6);
                    }
                    Action action5 = (Action) saved6;
                    boolean changed6 = composer.changedInstance(holder);
                    Object saved7 = composer.rememberedValue();
                    if (changed6 || saved7 == emptyMarker) {
                        saved7 = new ResultActions(holder, (byte) 18);
                        composer.updateRememberedValue(saved7);
                    }
                    Action action7 = (Action) saved7;
                    boolean changed7 = composer.changedInstance(holder);
                    Object saved8 = composer.rememberedValue();
                    if (changed7 || saved8 == emptyMarker) {
                        saved8 = new ResultActions(holder, (byte) 19);
                        composer.updateRememberedValue(saved8);
                    }
                    Action action8 = (Action) saved8;
                    boolean changed8 = composer.changedInstance(components);
                    Object saved9 = composer.rememberedValue();
                    if (changed8 || saved9 == emptyMarker) {
                        // DbOperationLambda is keyed on components rather than holder, so it
                        // survives a change of holder.
                        saved9 = new DbOperationLambda(components, null, (byte) 5);
                        composer.updateRememberedValue(saved9);
                    }
                    Function2 dbOp = (Function2) saved9;
                    boolean changed9 = composer.changedInstance(holder);
                    Object saved10 = composer.rememberedValue();
                    if (changed9 || saved10 == emptyMarker) {
                        saved10 = new ResultActions(holder, (byte) 20);
                        composer.updateRememberedValue(saved10);
                    }
                    Action action9 = (Action) saved10;
                    // The remembered references are cast to ComposableBlock and Action, the types
                    // that SettingsScreen takes for the log sender and the sync trigger.
                    ComposableBlock composable = (ComposableBlock) syncLog;
                    Action syncNowAction = (Action) syncNow;
                    boolean changed10 = composer.changedInstance(holder);
                    Object saved11 = composer.rememberedValue();
                    if (changed10 || saved11 == emptyMarker) {
                        saved11 = new ResultActions(holder, (byte) 21);
                        composer.updateRememberedValue(saved11);
                    }
                    Action action12 = (Action) saved11;
                    boolean changed11 = composer.changedInstance(holder);
                    Object saved12 = composer.rememberedValue();
                    if (changed11 || saved12 == emptyMarker) {
                        saved12 = new ResultActions(holder, (byte) 22);
                        composer.updateRememberedValue(saved12);
                    }
                    Action action13 = (Action) saved12;
                    boolean changed12 = composer.changedInstance(holder);
                    Object saved13 = composer.rememberedValue();
                    if (changed12 || saved13 == emptyMarker) {
                        saved13 = new ResultActions(holder, (byte) 23);
                        composer.updateRememberedValue(saved13);
                    }
                    Action action14 = (Action) saved13;
                    boolean changed13 = composer.changedInstance(holder);
                    Object saved14 = composer.rememberedValue();
                    if (changed13 || saved14 == emptyMarker) {
                        saved14 = new ResultActions(holder, (byte) 24);
                        composer.updateRememberedValue(saved14);
                    }
                    Action action15 = (Action) saved14;
                    DateTimeFormatter timestampFormat = FileLogSink.TIMESTAMP_FORMAT;
                    DateTimeFormatter fileNameFormatter = BackupExporter.FILE_NAME_FORMATTER;
                    Set errorCodes = SyncManager2.ERROR_CODES;
                    // searchState, the first capture, is passed straight through to the screen
                    // together with the remembered callbacks.
                    ComposeScreensKt.SettingsScreen(settingsKeys, fileLog, exporter, action4, action5, share, action7, action8, dbOp, action9, composable, sync2, syncNowAction, action12, action13, action14, null, searchState, search, fontManager, action15, guard, serverUrl, composer, 576);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                AppComponents components = (AppComponents) third;
                Action action = (Action) second;
                SerializableList holder = (SerializableList) first;
                SignIn signIn = (SignIn) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                signIn.getClass();
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    SyncManager2 sync = components.getStatsStore();
                    ServerUrlRepository serverUrl = components.getReviewStore();
                    // The non-short-circuit `|` makes both changed checks run on every
                    // composition, so neither comparison is skipped when holder alone has changed.
                    boolean changedAll = composer.changedInstance(holder) | composer.changed(action);
                    Object saved3 = composer.rememberedValue();
                    if (changedAll || saved3 == emptyMarker) {
                        saved3 = new SyncActionLambda(holder, action, (byte) 8);
                        composer.updateRememberedValue(saved3);
                    }
                    Action syncAction = (Action) saved3;
                    Set errorCodes = SyncManager2.ERROR_CODES;
                    // The sync status card gets the remembered action, which is rebuilt when
                    // either holder or action changes.
                    PlainScreens.SyncStatusCard(sync, serverUrl, syncAction, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                TopicCardItem selection = (TopicCardItem) third;
                Action manageAction = (Action) second;
                Action closeAction = (Action) first;
                ContentScope scope = (ContentScope) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                scope.getClass();
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    // The manage icon is drawn only when no topic is selected, and the close icon
                    // is drawn after it in every case. The else branch opens and closes an empty
                    // group under its own key, so both outcomes leave a group at this point.
                    if (selection == null) {
                        composer.startReplaceableGroup(-1300453098);
                        IconKt.Icon(R.drawable.ic_list_bullet, CursorUtil.stringResource(R.string.topic_manage_title, composer), manageAction, null, "topic_chooser_manage_button", 0.0F, false, composer, 24576, 104);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1300115787);
                        composer.endReplaceableGroup(false);
                    }
                    // The close icon has size 20 and its own test tag, so tests can tell it apart
                    // from the manage button.
                    IconKt.Icon(R.drawable.ic_close, CursorUtil.stringResource(R.string.topic_sheet_close, composer), closeAction, null, "topic_chooser_close_button", 20.0F, false, composer, 221184, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ReviewSnapshot snapshot = (ReviewSnapshot) third;
                int total = snapshot.total;
                ReviewViewModel viewModel = (ReviewViewModel) first;
                Action action = (Action) second;
                Modifier2 modifier = (Modifier2) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                modifier.getClass();
                // Same self-computed change bits as in case 1, but only changed(modifier) is used:
                // an unchanged modifier with flags 16 gives 18, which makes shouldExecute receive
                // false.
                if ((changedBits & 6) == 0) {
                    changedBits |= composer.changed(modifier) ? 4 : 2;
                }
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x13) != 18)) {
                    int remaining = snapshot.remaining;
                    String text;
                    // Text is chosen only while the review has items and is not complete. For
                    // example, with total 10: remaining 10 gives review_start, remaining 4 gives
                    // the plural "continue" text with 4, and remaining 0 with spellPending nonzero
                    // gives the spell plural with spellCount. Otherwise review_start_spell is
                    // used. A total of 0, or a complete snapshot, leaves text null.
                    if (total != 0 && !snapshot.isComplete()) {
                        int groupKey;
                        int resId;
                        if (remaining == total) {
                            groupKey = 302111059;
                            resId = R.string.review_start;
                            text = ComposeLayoutSetter.stringResource(composer, groupKey, resId, composer, false);
                        } else if (remaining > 0) {
                            composer.startReplaceableGroup(302113753);
                            text = CursorUtil.pluralString(R.plurals.review_continue_meaning, remaining, new Object[]{remaining}, composer);
                            composer.endReplaceableGroup(false);
                        } else if (snapshot.spellPending != 0) {
                            composer.startReplaceableGroup(302120661);
                            Object[] args = new Object[1];
                            int spellCount = snapshot.spellCount;
                            args[0] = spellCount;
                            text = CursorUtil.pluralString(R.plurals.review_continue_spell, spellCount, args, composer);
                            composer.endReplaceableGroup(false);
                        } else {
                            groupKey = 302118553;
                            resId = R.string.review_start_spell;
                            text = ComposeLayoutSetter.stringResource(composer, groupKey, resId, composer, false);
                        }
                    } else {
                        composer.startReplaceableGroup(775439759);
                        composer.endReplaceableGroup(false);
                        text = null;
                    }
                    // The tint comes from isDark on the theme's extra colors, read through
                    // composer.consume. Only the "finished" button uses it; the other two buttons
                    // pass 0L.
                    long tint = Coroutines.colorOf(((TypographyScheme) composer.consume(AppTheme.localExtraColors)).isDark ? 4281389400L : 4281648985L);
                    // Three outcomes follow. When text exists, a button runs startNext. A complete
                    // snapshot shows review_finished with a check icon and the tint. Any other
                    // null-text case, such as a total of 0 on an incomplete snapshot, shows
                    // review_complete with the captured action.
                    if (text != null) {
                        composer.startReplaceableGroup(302126931);
                        boolean changedVm = composer.changedInstance(viewModel);
                        Object saved3 = composer.rememberedValue();
                        if (changedVm || saved3 == emptyMarker) {
                            // The startNext reference is bound to viewModel and rebuilt when the
                            // view model instance changes.
                            saved3 = new ReferenceLambda(0, viewModel, ReviewViewModel.class, "startNext", "startNext()V", 0, (byte) 24);
                            composer.updateRememberedValue(saved3);
                        }
                        // weight(1.0F) on the receiving modifier makes the button take its share
                        // of the row's space. All three variants use the same test tag,
                        // review_cta.
                        ReviewComposables.ActionButton(text, (Action) (ReferenceValue) saved3, PaddingKt.weight(modifier, 1.0F), 0L, null, null, false, false, 54.0F, null, "review_cta", composer, 100663296, 6, 760);
                        composer.endReplaceableGroup(false);
                    } else if (snapshot.isComplete()) {
                        composer.startReplaceableGroup(302131509);
                        ReviewComposables.ActionButton(CursorUtil.stringResource(R.string.review_finished, composer), action, PaddingKt.weight(modifier, 1.0F), tint, null, R.drawable.ic_check, false, false, 54.0F, null, "review_cta", composer, 100663296, 6, 720);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(302137482);
                        ReviewComposables.ActionButton(CursorUtil.stringResource(R.string.review_complete, composer), action, PaddingKt.weight(modifier, 1.0F), 0L, null, null, false, false, 54.0F, null, "review_cta", composer, 100663296, 6, 760);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ReviewViewModel viewModel = (ReviewViewModel) third;
                Action action = (Action) second;
                MutableState state = (MutableState) first;
                helper = (ImageTransformHelper) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                helper.getClass();
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    // The three chips (end stage, restart stage, exit) are always emitted in this
                    // order, each with its own test tag. Their labels and styles are fixed values
                    // from BoxKt.
                    Modifier2 endModifier = RoundUtil.testTag(identity, "review_end_stage");
                    ComposableLambda endStageLabel = BoxKt.endStageLabel;
                    boolean changedVm = composer.changedInstance(viewModel);
                    Object saved3 = composer.rememberedValue();
                    if (changedVm || saved3 == emptyMarker) {
                        // The end and restart callbacks differ only in their byte argument (0 and
                        // 1) and are both keyed on viewModel alone.
                        saved3 = new StageClickLambda(viewModel, state, (byte) 0);
                        composer.updateRememberedValue(saved3);
                    }
                    Chips.Chip(endStageLabel, (Action) saved3, endModifier, BoxKt.endStageStyle, false, null, null, composer, 3462, 496);
                    Modifier2 restartModifier = RoundUtil.testTag(identity, "review_restart_stage");
                    ComposableLambda restartStageLabel = BoxKt.restartStageLabel;
                    boolean changedVm2 = composer.changedInstance(viewModel);
                    Object saved4 = composer.rememberedValue();
                    if (changedVm2 || saved4 == emptyMarker) {
                        saved4 = new StageClickLambda(viewModel, state, (byte) 1);
                        composer.updateRememberedValue(saved4);
                    }
                    Chips.Chip(restartStageLabel, (Action) saved4, restartModifier, BoxKt.restartStageStyle, false, null, null, composer, 3462, 496);
                    Modifier2 exitModifier = RoundUtil.testTag(identity, "review_exit_review");
                    ComposableLambda exitLabel = BoxKt.exitLabel;
                    // The exit callback also captures action, so it is rebuilt when either
                    // viewModel or action changes; `|` keeps both checks running.
                    boolean changedAll = composer.changedInstance(viewModel) | composer.changed(action);
                    Object saved5 = composer.rememberedValue();
                    if (changedAll || saved5 == emptyMarker) {
                        saved5 = new ActionTask2((byte) 23, state, viewModel, action);
                        composer.updateRememberedValue(saved5);
                    }
                    Chips.Chip(exitLabel, (Action) saved5, exitModifier, BoxKt.exitStyle, false, null, null, composer, 3462, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Sharer sharer = (Sharer) second;
                StateRef exportState = (MutableState) first;
                MutableState state = (MutableState) third;
                helper = (ImageTransformHelper) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                helper.getClass();
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    // Five options, in display order, pair each ExportScope with a string resource
                    // id; customScope is kept so the loop can recognise the custom entry.
                    Pair3[] options = new Pair3[5];
                    Integer integer = R.string.export_scope_all;
                    options[0] = new Pair3(ExportScope.All, integer);
                    Integer integer1 = R.string.export_scope_last7;
                    options[1] = new Pair3(ExportScope.Last7, integer1);
                    Integer integer2 = R.string.export_scope_last30;
                    options[2] = new Pair3(ExportScope.Last30, integer2);
                    Integer integer3 = R.string.export_scope_custom;
                    ExportScope customScope;
                    options[3] = new Pair3(customScope = ExportScope.Custom, integer3);
                    Integer integer4 = R.string.export_scope_today;
                    options[4] = new Pair3(ExportScope.Today, integer4);
                    Iterator iterator = CollectionUtil.asList(options).iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        Object saved3 = iterator.next();
                        int nextPosition = position + 1;
                        // The index guard follows the standard indexed-iteration pattern; with
                        // five entries, position runs from 0 to 4.
                        if (position < 0) {
                            CollectionUtil.throwIndexOverflow();
                            throw null;
                        }
                        Pair3 pair = (Pair3) saved3;
                        ExportScope scope = (ExportScope) pair.first;
                        int labelRes = ((Number) pair.second).intValue();
                        // A divider precedes every option except the first, so the five rows get
                        // four dividers between them. Both branches open a group under different
                        // keys and close it on the following line.
                        if (position > 0) {
                            composer.startReplaceableGroup(1862443650);
                            ComposeScreensKt.Divider(0, composer);
                        } else {
                            composer.startReplaceableGroup(1901194641);
                        }
                        composer.endReplaceableGroup(false);
                        String label = CursorUtil.stringResource(labelRes, composer);
                        // Selection compares enum constants by reference with the scope currently
                        // held in the export state.
                        boolean selected = ((StudyExportUiState) exportState.getValue()).scope == scope;
                        // Locale.ROOT keeps the lowercasing independent of the device locale, so
                        // ExportScope.Last7 always yields the tag "export_scope_last7".
                        String key = scope.name().toLowerCase(Locale.ROOT);
                        key.getClass();
                        String tag = "export_scope_".concat(key);
                        // The option callback is keyed on the sharer instance and the scope's
                        // ordinal, so each of the five rows keeps its own DeferredAction until one
                        // of those changes.
                        boolean changedScope = composer.changedInstance(sharer) | composer.changed(scope.ordinal());
                        Object saved4 = composer.rememberedValue();
                        if (changedScope || saved4 == emptyMarker) {
                            saved4 = new DeferredAction(sharer, scope, (byte) 1);
                            composer.updateRememberedValue(saved4);
                        }
                        IsDarkKt.ExportScopeOption(0, (Action) saved4, composer, label, tag, selected);
                        // The from and to rows appear only under the Custom entry, and only while
                        // the current export scope is Custom. Any other selection takes the
                        // empty-group branch below.
                        if (scope == customScope && ((StudyExportUiState) exportState.getValue()).scope == customScope) {
                            composer.startReplaceableGroup(1901441835);
                            ComposeScreensKt.Divider(0, composer);
                            String fromLabel = CursorUtil.stringResource(R.string.export_custom_from, composer);
                            String fromText = ((StudyExportUiState) exportState.getValue()).from.toString();
                            // The date pickers' callbacks have no key check: each is built once on
                            // first use, with byte 1 for the from date and 2 for the to date, and
                            // both share state.
                            Object saved5 = composer.rememberedValue();
                            if (saved5 == emptyMarker) {
                                saved5 = new DateLambda(state, (byte) 1);
                                composer.updateRememberedValue(saved5);
                            }
                            ComposeScreensKt.SettingsItem(fromLabel, null, fromText, (Action) saved5, 0L, null, composer, 3072, 50);
                            ComposeScreensKt.Divider(0, composer);
                            String toLabel = CursorUtil.stringResource(R.string.export_custom_to, composer);
                            String toText = ((StudyExportUiState) exportState.getValue()).to.toString();
                            Object saved6 = composer.rememberedValue();
                            if (saved6 == emptyMarker) {
                                saved6 = new DateLambda(state, (byte) 2);
                                composer.updateRememberedValue(saved6);
                            }
                            ComposeScreensKt.SettingsItem(toLabel, null, toText, (Action) saved6, 0L, null, composer, 3072, 50);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1901816625);
                            composer.endReplaceableGroup(false);
                        }
                        // nextPosition was computed before the guard, so position advances exactly
                        // once per option.
                        position = nextPosition;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 4 to 6 (feedback field, quick-action rows and preview) stand in
            // ComposeLambdaBlockKinds until the names they use are in the build.
            case 4:
            case 5:
            case 6:
                throw new IllegalStateException("ComposeLambdaBlock kind " + selectorValue + ": its body stands in the Kinds class beside ComposeLambdaBlock");
            // The default branch draws two chips, about then developer. Each click callback is
            // keyed on its own action and built with the shared state, using byte 8 for about and
            // 9 for developer.
            default: {
                Action action = (Action) second;
                Action action1 = (Action) third;
                MutableState state = (MutableState) first;
                helper = (ImageTransformHelper) outerReceiver;
                Composer composer = (Composer) editorReceiver;
                int changedBits = (Integer) composerChanged;
                helper.getClass();
                if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                    ComposableLambda aboutRow = ComposeScreensKt.composableAboutRow;
                    boolean changedAction = composer.changed(action);
                    Object saved3 = composer.rememberedValue();
                    if (changedAction || saved3 == emptyMarker) {
                        saved3 = new StateActionLambda(action, state, (byte) 8);
                        composer.updateRememberedValue(saved3);
                    }
                    // Neither chip in this branch gets a modifier or test tag; only the label
                    // lambda and the remembered callback are passed.
                    Chips.Chip(aboutRow, (Action) saved3, null, null, false, null, null, composer, 6, 508);
                    ComposableLambda developerRow = ComposeScreensKt.composableDeveloperRow;
                    boolean changedAction1 = composer.changed(action1);
                    Object saved4 = composer.rememberedValue();
                    if (changedAction1 || saved4 == emptyMarker) {
                        saved4 = new StateActionLambda(action1, state, (byte) 9);
                        composer.updateRememberedValue(saved4);
                    }
                    Chips.Chip(developerRow, (Action) saved4, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes the selector at 9 and places the captures to match case 9's casts: sharer in second,
     * export state in first, and the state used by the date callbacks in third.
     */
    public ComposeLambdaBlock(Sharer second, MutableState first, MutableState third) {
        this.selector = 9;
        this.secondCapture = second;
        this.firstCapture = first;
        this.thirdCapture = third;
    }

    /**
     * Arguments arrive in the order third, first, second, with secondCapture typed as Action.
     * Cases 7 and 10 read an Action from secondCapture, for example.
     */
    public ComposeLambdaBlock(Object third, Object first, Action second, byte kind) {
        this.selector = kind;
        this.thirdCapture = third;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    /**
     * Same fields as the other constructors, but the arguments arrive in the order second, third,
     * first, so callers must place each object where the target case's casts expect it.
     */
    public ComposeLambdaBlock(Object second, Object third, Object first, byte kind) {
        this.selector = kind;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.firstCapture = first;
    }

    /**
     * Arguments arrive in the order third, second, first; selector takes kind directly, so any
     * byte, including 4 to 6 or an unmatched value, is accepted here and acted on only in invoke.
     */
    public ComposeLambdaBlock(Object third, Object second, Object first, byte kind, boolean flag) {
        this.selector = kind;
        this.thirdCapture = third;
        this.secondCapture = second;
        this.firstCapture = first;
    }
}
