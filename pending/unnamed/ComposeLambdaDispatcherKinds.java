/*
 * Runs one of many small two-argument callbacks, picked by tag, so a single class can stand in for
 * each of them. Each constructor stores the tag and two captured values, and invoke casts first,
 * second and both arguments to the types that branch expects. Most branches pass the captured
 * values and the Composer argument on to a composable function. Others update MutableFlag states
 * or a map, one returns a filled Bundle, and one builds a text menu from a cached text
 * classification. If the captured types do not match the tag, the branch's first cast throws
 * ClassCastException, and any tag not listed runs the default branch.
 */
package unnamed;

// ComposeLambdaDispatcher's kinds that nothing in the first commit builds, moved here verbatim (all but
// kind 9, the reading style screen's size and line steps), so that ComposeLambdaDispatcher does not wait
// for the names these bodies use. The tag selects the branch, as in ComposeLambdaDispatcher.

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import app.ciji.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument callback whose behaviour is selected by {@link #tag}; {@link #first} and
 * {@link #second} hold the captured values of the selected branch.
 */
public final class ComposeLambdaDispatcherKinds implements Function2 {

    /**
     * Chosen at construction and never changed, so one instance always runs the same branch of
     * invoke.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * Always sets the tag to 8, the branch that clears second and then publishes a quick action's
     * result into first.
     */
    public ComposeLambdaDispatcherKinds(MutableFlag second, MutableFlag first) {
        this.tag = 8;
        this.second = second;
        this.first = first;
    }

    /**
     * Stores the tag and both captured values. The caller must pass values of the types that the
     * tag's branch casts to.
     */
    public ComposeLambdaDispatcherKinds(byte tag, int ignored, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same three values as the other general constructor, with the tag given last.
     */
    public ComposeLambdaDispatcherKinds(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.tag) {
            case 0: {
                MutableFlag state = (MutableFlag) this.second;
                TextPart item = (TextPart) arg1;
                BreakStyle style = (BreakStyle) arg2;
                // Both arguments must be non-null. getClass throws NullPointerException before the
                // haptic call or any state change.
                item.getClass();
                style.getClass();
                ((ViewHaptics) (Haptics) this.first).perform(26);
                QuickActionsLock source = BreakStyles.defaults;
                Map map = (Map) state.getValue();
                map.getClass();
                BreakStyle action;
                // The stored value comes from the given style's ordinal: 0 stores Newline, 1
                // BlankLine and 2 Inline. Any other ordinal stops at Checks.unreachable and
                // returns null, leaving the state unchanged.
                switch (style.ordinal()) {
                    case 0:
                        action = BreakStyle.Newline;
                        break;
                    case 1:
                        action = BreakStyle.BlankLine;
                        break;
                    case 2:
                        action = BreakStyle.Inline;
                        break;
                    default:
                        Checks.unreachable();
                        return null;
                }

                Map middleMap;
                // The current map is never edited in place; a new map replaces it. An empty map
                // becomes a singleton map, and otherwise a LinkedHashMap copy keeps the existing
                // order and adds or overwrites the item's entry. For example, {a=Inline} with item
                // b and ordinal 0 becomes {a=Inline, b=Newline}.
                if (map.isEmpty()) {
                    middleMap = Collections.singletonMap(item, action);
                    middleMap.getClass();
                } else {
                    Map hashMap = new LinkedHashMap(map);
                    hashMap.put(item, action);
                    middleMap = hashMap;
                }

                // The state always receives a different map object from the one it held before.
                state.setValue(middleMap);
                return Unit.INSTANCE;
            }
            // This branch reads the Integer argument but does not pass it on, like cases 2 to 6,
            // 11, 15, 16, 20 and 21. The flags passed instead come from
            // StringUtils.updateChangedFlags with a constant fixed for each branch. A null second
            // argument throws NullPointerException when it is unboxed.
            case 1: {
                KeyedStoreAssistedModule module = (KeyedStoreAssistedModule) this.first;
                ComposableBlock content = (ComposableBlock) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                ModuleViews.moduleCard(module, content, composer, StringUtils.updateChangedFlags(49));

                return Unit.INSTANCE;
            }
            case 2: {
                ParentEntry parent = (ParentEntry) this.first;
                Invokable content = (Invokable) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Objects2.parentSection(parent, content, composer, StringUtils.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 3: {
                ArrayList capture = (ArrayList) this.first;
                ResultChannel state = (ResultChannel) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                DetailViews.showVariablesSection(capture, state, composer, StringUtils.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 4: {
                String message = (String) this.first;
                ComposableBlock content = (ComposableBlock) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                DetailViews.showStatusLabel(message, content, composer, StringUtils.updateChangedFlags(49));

                return Unit.INSTANCE;
            }
            case 5: {
                String label = (String) this.first;
                byte[] imageData = (byte[]) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                DetailViews.showImageCard(label, imageData, composer, StringUtils.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 6: {
                byte[] backdrop = (byte[]) this.first;
                IconSource action = (IconSource) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int mask = StringUtils.updateChangedFlags(385);
                DetailViews.showTypeIconOrImage(backdrop, action, composer, mask);

                return Unit.INSTANCE;
            }
            case 7: {
                QuickActionsStore store = (QuickActionsStore) this.first;
                TaskRunner executor = (TaskRunner) this.second;
                QuickAction2 action = (QuickAction2) arg1;
                byte[] result = (byte[]) arg2;
                action.getClass();
                ValueBinder fallback;
                // A ValueBinder fallback is built only when no result bytes arrived, the action
                // has a source and a store was captured. A non-null result therefore always
                // submits with a null fallback.
                if (result == null && action.source != null && store != null) {
                    fallback = new ValueBinder(store, action, null, (byte) 6);
                } else {
                    fallback = null;
                }

                // The first submit argument is always null; id, title, type and the result bytes
                // come from the action and the second argument.
                executor.submit(null, action.id, action.title, action.type, result, fallback);

                return Unit.INSTANCE;
            }
            case 8: {
                MutableFlag oldState = (MutableFlag) this.first;
                MutableFlag newState = (MutableFlag) this.second;
                QuickAction2 action = (QuickAction2) arg1;
                byte[] result = (byte[]) arg2;
                action.getClass();
                // The flag in second is cleared before first receives the ActionResult. That
                // result holds the action id, a null second field, and a payload of title, type,
                // result bytes and source.
                newState.setValue(false);
                oldState.setValue(new ActionResult(action.id, null, new ActionPayload(action.title, action.type, result, action.source)));

                return Unit.INSTANCE;
            }
            case 10: {
                ExistingWordMap map = (ExistingWordMap) this.first;
                Function2 updater = (Function2) this.second;
                String key = (String) arg1;
                WordEntry value = (WordEntry) arg2;
                key.getClass();
                value.getClass();
                // A missing key falls back to NoResult.INSTANCE instead of null, so contains can
                // be called without a null check.
                Set knownWords = (Set) map.get(key);
                if (knownWords == null) {
                    knownWords = NoResult.INSTANCE;
                }
                // A value already in the key's set is removed and the smaller set is stored back.
                // A value not in the set is not added here; it goes to updater with the key. The
                // same pair given twice is therefore removed first and handed to updater the
                // second time.
                if (knownWords.contains(value)) {
                    map.put(key, SetOps.minus(knownWords, value));
                } else {
                    updater.invoke(key, value);
                }

                return Unit.INSTANCE;
            }
            case 11: {
                DraftData status = (DraftData) this.first;
                DraftState state = (DraftState) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                SectionViews.draftSection(status, state, composer, StringUtils.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            case 12: {
                FloatHolder behavior = (FloatHolder) this.first;
                SettingsScreen delegate = (SettingsScreen) this.second;
                float event = ((Float) arg1).floatValue();
                ((Float) arg2).floatValue();
                // Scrolls by the gap between the first argument and the stored value, then moves
                // the stored value only by what scrollBy consumed. For example, from 10 toward 25,
                // scrollBy is asked for 15; if it consumes 6, the value becomes 16 and the next
                // call asks for 9.
                float start = behavior.value;
                float consumed = delegate.scrollBy(event - start);
                behavior.value = consumed + start;

                return Unit.INSTANCE;
            }
            case 13: {
                TrackedSources trackedSources = (TrackedSources) this.first;
                BundleUpdater updater = (BundleUpdater) this.second;
                ValueContext token = (ValueContext) arg1;
                Object value = arg2;
                value.getClass();
                updater.getClass();
                // This is the only branch that returns something other than Unit. It returns an
                // empty Bundle that BundleWriter fills from the tracked sources and the value, and
                // both value and the captured updater must be non-null.
                Bundle bundle = InsertionAdapter.bundleOf(new PageKey[0]);
                BundleWriter callback = new BundleWriter(bundle, updater);
                callback.write(trackedSources, value);

                return bundle;
            }
            case 14: {
                String value = (String) this.first;
                UiModifier modifier = (UiModifier) this.second;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Each branch opens its own replace group with a different key, so switching
                    // between a value and null swaps the whole group. The null branch emits an
                    // empty group.
                    if (value != null) {
                        composer.startReplaceGroup(-1983575270);
                        // The style is the consumed body style copied with TextUnits.sp(16). The
                        // text uses the app's secondaryText color and the settings_row_detail test
                        // tag on the captured modifier.
                        TextStyleSpec style = TextStyleSpec.copy(((TypeScale) composer.consume(ColorTokens.LocalColors)).body, 0L,
                                TextUnits.sp(16), null, null, 0L, null, 0L, null, 0, 16777213);
                        long color = ((AppColors) composer.consume(ColorLocals.LocalAppColors)).secondaryText;
                        UiModifier text = RoundingUtil.testTag(modifier, "settings_row_detail");
                        TextViews.text(value, text, color, 0L, null, 0L, new Wrapper2(6), 0L, 0, false, 0, 0, style, composer, 0, 0, 130040);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1983200883);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                ReportViewModel fullCardState = (ReportViewModel) this.first;
                Invokable content = (Invokable) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                SharedUiHelpers.ExportScreen(fullCardState, content, composer, StringUtils.updateChangedFlags(9));

                return Unit.INSTANCE;
            }
            case 16: {
                SchemaHelper templateRouter = (SchemaHelper) this.first;
                Drawable state = (Drawable) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                templateRouter.render(state, composer, StringUtils.updateChangedFlags(49));

                return Unit.INSTANCE;
            }
            case 17: {
                ReviewRepo state = (ReviewRepo) this.first;
                CoroutineScope2 scope = (CoroutineScope2) this.second;
                MenuBuilder updater = (MenuBuilder) arg1;
                Context context = (Context) arg2;
                boolean supported = state.isEditable();
                NamedValue label = state.currentText();
                String name = label != null ? label.text : null;
                IntPair interval = state.selection;
                IntPair resolved;
                if (interval != null) {
                    // The selection packs its start in the high 32 bits and its end in the low 32
                    // bits. Both are mapped through offsetMap and packed again. For example, start
                    // 3 and end 7 with a mapping that adds 2 become start 5 and end 9.
                    long source = interval.packed;
                    OffsetMapper converter = state.offsetMap;
                    long resolvedValue = StringUtils.packRange(
                            converter.map((int) (source >> 32)),
                            converter.map((int) (source & 4294967295L))
                    );
                    resolved = new IntPair(resolvedValue);
                } else {
                    resolved = null;
                }

                ClassifierSource smartActions = state.classifier;
                // This action is invoked exactly once on every path below. Where it runs decides
                // which classification items come before it and which come after.
                SyncEvent action = new SyncEvent(state, scope, context, (byte) 5);
                Parser actionsAllowed = ClassifierSources.NONE;
                // TextClassification actions exist from API 28. Reusing a cached result also needs
                // the current text, a resolved selection and a CachedClassifier.
                if (Build.VERSION.SDK_INT >= 28 && name != null && resolved != null && smartActions != null
                        && smartActions instanceof CachedClassifier) {
                    CachedClassifier shortcuts = (CachedClassifier) smartActions;
                    long actionId = resolved.packed;
                    Object cacheKey = shortcuts.cacheKey;
                    Frame arrivalTracker = shortcuts.lock;
                    ClassificationResult previousSnapshot = null;
                    // tryLock does not wait. If the lock is held, no cached result is used and the
                    // menu is built as if nothing was cached.
                    if (arrivalTracker.tryLock()) {
                        ClassificationResult cached = (ClassificationResult) shortcuts.lastResult.getValue();
                        // A cached result is reused only when its range matches the current
                        // selection and its text equals the current text.
                        boolean reusable = cached != null && IntPair.matches(actionId, cached.range) && Objects2.areEqual(name, cached.text);
                        previousSnapshot = reusable ? cached : null;
                        arrivalTracker.unlock(null);
                    }

                    if (previousSnapshot == null) {
                        action.invoke(updater);
                    } else {
                        ArrayList extraActions = previousSnapshot.icons;
                        TextClassification suggestion = previousSnapshot.classification;
                        // If the classification has remote actions, the first becomes an item with
                        // index 0 and the first cached icon. If it has none, the classification
                        // itself becomes an item with index -1, provided it has an icon or label
                        // and also an intent or click listener. Either item is added before the
                        // action runs.
                        if (!suggestion.getActions().isEmpty()) {
                            Drawable icon = (Drawable) extraActions.get(0);
                            ClassificationItem closureEvent = new ClassificationItem(cacheKey, suggestion, 0, icon);
                            updater.items.add(closureEvent);
                        } else if ((suggestion.getIcon() != null || !TextUtils.isEmpty(suggestion.getLabel())) && (suggestion.getIntent() != null || suggestion.getOnClickListener() != null)) {
                            Drawable suggestionIcon = suggestion.getIcon();
                            ClassificationItem closureEvent = new ClassificationItem(cacheKey, suggestion, -1, suggestionIcon);
                            updater.items.add(closureEvent);
                        }

                        action.invoke(updater);
                        List remoteActions = suggestion.getActions();
                        int count = remoteActions.size();

                        // Index 0 was already added before the action, so here only indices 1 and
                        // up are added, after it. Each uses the cached icon at the same position.
                        for (int index = 0; index < count; index++) {
                            RemoteAction remoteAction = (RemoteAction) remoteActions.get(index);
                            if (index > 0) {
                                Drawable actionIcon = (Drawable) extraActions.get(index);
                                ClassificationItem closureEvent = new ClassificationItem(cacheKey, suggestion, index, actionIcon);
                                updater.items.add(closureEvent);
                            }
                        }
                    }

                    // App shortcuts are added on both paths. The condition above already ensures
                    // that the text and the selection are non-null here.
                    MathUtil.addAppShortcuts(updater, context, supported, name, resolved.packed);
                } else {
                    action.invoke(updater);
                    // Without a usable cache, shortcuts are still added, but only when both the
                    // text and the mapped selection exist.
                    if (name != null && resolved != null) {
                        MathUtil.addAppShortcuts(updater, context, supported, name, resolved.packed);
                    }
                }

                return Unit.INSTANCE;
            }
            case 18: {
                AppColors mode = (AppColors) this.first;
                ComposableBlock content = (ComposableBlock) this.second;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ThemeWrappers.appTheme(mode, null, null, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                String text = (String) this.first;
                String leadingIcon = (String) this.second;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Crossfades each time text changes, labelled topicSheetTitle. The inner title
                    // block captures leadingIcon and is wrapped by composableLambda with the
                    // composer.
                    CoroutineLauncher.crossfade(
                            text,
                            null,
                            ComposeUiHelpers.createTweenSpec(300, 0, null, 6),
                            "topicSheetTitle",
                            CoroutineLauncher.composableLambda(
                                    2046355110,
                                    new TitleContent(leadingIcon, (byte) 2),
                                    composer
                            ),
                            composer,
                            28032
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 20: {
                LayoutState layoutState = (LayoutState) this.first;
                Invokable content = (Invokable) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                LayoutViews.layoutSection(layoutState, content, composer, StringUtils.updateChangedFlags(9));

                return Unit.INSTANCE;
            }
            case 21: {
                PanelState state = (PanelState) this.first;
                Invokable remember = (Invokable) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                SectionViews.panelSection(state, remember, composer, StringUtils.updateChangedFlags(9));

                return Unit.INSTANCE;
            }
            case 22: {
                Function2 callback = (Function2) this.first;
                MutableFlag show = (MutableFlag) this.second;
                String key = (String) arg1;
                String value = (String) arg2;
                // The key must be non-null, while value is passed on unchecked. show is set to
                // false before callback runs.
                key.getClass();
                show.setValue(false);
                callback.invoke(key, value);

                return Unit.INSTANCE;
            }
            // Handles every tag not matched above. It shows a text button whose dismiss action is
            // remembered and rebuilt only when item changes or nothing is remembered, with
            // closeLabel as the button content.
            default: {
                ListItem item = (ListItem) this.first;
                MutableFlag open = (MutableFlag) this.second;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object lambda;
                    boolean watched = composer.changed(item);
                    lambda = composer.rememberedValue();
                    if (watched || lambda == Slots.EMPTY) {
                        lambda = new ItemDismissAction(item, open, (byte) 0);
                        composer.updateRememberedValue(lambda);
                    }

                    Invokable onDismiss = (Invokable) lambda;
                    ComposableBlock empty = ComposableLambdas.closeLabel;
                    ButtonViews.textButton(onDismiss, null, false, null, null, null, empty, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
