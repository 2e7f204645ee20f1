/*
 * Renders one of two sheet bodies as a composable lambda. The constructor that is used fixes
 * variant and fills nine shared fields, whose meaning differs per body, and invoke casts them
 * back. Variant 1 draws a width-limited column with a tag row for choosing the grouping, followed
 * by either the default topic groups or a search field over a grouped, filtered, scrollable topic
 * list. Any other variant draws the capture source sheet: a back handler, a top inset bar and one
 * of three capture screens picked by the screen state. Callbacks are cached in the composer's
 * remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import android.net.Uri;

import app.ciji.R;
import app.ciji.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * TopicNavLambda's bodies that nothing in the build builds, moved here verbatim: variant 1 (the
 * grouping picker's sheet, built only by GroupNavKt, another build's picker that nothing calls)
 * and variant 2 (a capture source sheet, built by nothing), so that TopicNavLambda, whose variant 0
 * is the capture activity's sheet, does not wait for them. Variant selects the body, as in
 * TopicNavLambda.
 */
public final class TopicNavLambdaKinds implements ComposableBlock {
    // Selects which screen body invoke renders.
    public final byte variant;
    /**
     * Holds the PickerState, which may be null, in variant 1, and the CaptureInput in variant 2.
     */
    public final Object host;
    /**
     * The picker modifier in both variants: in variant 1 it goes to the topic list or the default
     * groups, and in variant 2 to the main capture screen.
     */
    public final PickerModel modifier;
    /**
     * Holds the grouping options as ValuePair rows in variant 1 and the capture entries list in
     * variant 2.
     */
    public final Object items;
    /**
     * Holds the selected GroupBy in variant 1 and the back Action in variant 2.
     */
    public final Object kind;
    /**
     * Holds the grouping-selected callback in variant 1 and the result callback in variant 2.
     */
    public final Object onClick;
    /**
     * Holds the search query state in variant 1 and the screen state, which holds a
     * ContentSourceType, in variant 2.
     */
    public final MutableStateRef source;
    /**
     * Holds the topic entries in variant 1 and the image state, which holds a CachedImage, in
     * variant 2.
     */
    public final Object label;
    /**
     * Holds the selected topic id in variant 1 and the optional action callback in variant 2.
     */
    public final Object query;
    /**
     * Holds the topic-selected callback in variant 1 and the ShareRepository in variant 2.
     */
    public final Object onSearch;

    /**
     * o is the layout scope, o1 the Composer and o2 the changed-flags int. It returns UnitResult
     * whether the body was composed or skipped.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Only the value 1 picks the grouping picker. Any other value, including the 2 set by the
        // capture constructor, falls to the default case.
        switch (this.variant) {
            case 1:
                {
                    IdentityModifier identity = IdentityModifier.INSTANCE;
                    PickerState pickerState = (PickerState) this.host;
                    List options = (List) this.items;
                    GroupBy selectedGroup = (GroupBy) this.kind;
                    ValueConsumer onGroupSelected = (ValueConsumer) this.onClick;
                    PickerModel picker = this.modifier;
                    List topics = (List) this.label;
                    String selectedId = (String) this.query;
                    ValueConsumer onTopicSelected = (ValueConsumer) this.onSearch;
                    MutableStateRef searchQuery = this.source;
                    ImageTransformHelper scope = (ImageTransformHelper) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    ViewSession empty = ComposerConstants.Empty;
                    scope.getClass();
                    // The skip check passes the low flag bit and whether (flags & 0x11) differs
                    // from 16. With o2 = 16 the low bit is 0 and the comparison is false, which
                    // lets the composer skip the body through skipToGroupEnd.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        Modifier fullWidth = ExpressiveKt.fraction(identity, 1.0F);
                        fullWidth.getClass();
                        // Builds the sheet modifier in this order: full width, then the
                        // PickerClick scope only when pickerState is non-null, then a size range
                        // of 360 to 640, then constrain.
                        Modifier sized = ScreenEffects.constrain(ExpressiveKt.sizeBetween(pickerState != null ? ScopedModifiers.applyScope(fullWidth, new PickerClick(pickerState, (byte) 15)) : fullWidth, 360.0F, 640.0F));
                        WeakHashMap views = InsetsRegistry.views;
                        ColorSet colorSet = SchemaUtil.currentTheme(composer).colorSet;
                        // Puts a background from the current theme's color set on the sized
                        // modifier, then padding of 16 and 0.
                        Modifier padded = PaddingModifiers.padded(ComposeScreensKt.withBackground(sized, new InsetsSides(colorSet, 32)), 16.0F, 0.0F, 2);
                        // The column uses top arrangement and start alignment.
                        ColumnMeasurePolicy measurePolicy = BoxMeasure.create(ComposeHelpersKt.topArrangement, ComposeLayoutSetter.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        ComposeLayoutKt.nodeFactory.getClass();
                        NodeFactory constructor = NodeConstructors.CONSTRUCTOR;
                        // Starts a reusable layout node: one is created while inserting, and
                        // otherwise the existing node is reused. It stays open until the
                        // composer.end(true) that closes this case.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These setters write onto the node just started, so they must come after
                        // startReusableNode and before any child content.
                        ComposeSetter.set(ComposeLayoutSetter.measurePolicySetter, composer, measurePolicy);
                        ComposeSetter.set(ComposeLayoutSetter.compositionSetter, composer, localMap);
                        Integer integer = hashCode;
                        ComposeSetter.set(ComposeLayoutSetter.hashSetter, composer, integer);
                        ComposeSetter.init(composer, ComposeLayoutSetter.initializer);
                        ComposeSetter.set(ComposeLayoutSetter.modifierSetter, composer, materialized);
                        // Tag labels are the second element of each option pair, kept in option
                        // order. The list capacity comes from sizeOrDefault, with 10 as the
                        // fallback.
                        ArrayList labels = new ArrayList<>(CollectionUtil.sizeOrDefault(options, 10));
                        Iterator iterator = options.iterator();
                        while (iterator.hasNext()) {
                            labels.add((String) ((ValuePair) iterator.next()).second);
                        }
                        // Finds the first option whose first element is selectedGroup by
                        // reference. With options (Topic, Source) and Source selected, index is 1.
                        // With no match, index becomes -1, which the next step clamps to 0, so the
                        // first tag shows as selected.
                        Iterator optionIterator = options.iterator();
                        int index = 0;
                        while (true) {
                            if (!optionIterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((ValuePair) optionIterator.next()).first == selectedGroup) {
                                break;
                            }
                            index++;
                        }
                        int selectedIndex = index < 0 ? 0 : index;
                        // The non-short-circuit | makes every changed call run on each pass, so
                        // the remembered slots stay in step. The FlowPair callback is rebuilt on
                        // first composition or when the options, the group ordinal or the callback
                        // change.
                        boolean selectChanged = composer.changed(options) | composer.changedInt(selectedGroup.ordinal()) | composer.changed(onGroupSelected);
                        Object selectRef = composer.rememberedValue();
                        if (selectChanged || selectRef == empty) {
                            selectRef = new FlowPair(options, selectedGroup, onGroupSelected, (byte) 13);
                            composer.updateRememberedValue(selectRef);
                        }
                        ComposeHelpersKt.TagRow(labels, selectedIndex, (ValueConsumer) selectRef, null, null, composer, 0, 24);
                        Spacers.spacer(composer, ExpressiveKt.height(identity, 14.0F));
                        // Ordinal 0 shows the default groups and ordinals 1 and 2 show the
                        // searchable list. Any other ordinal throws through invalidBranch.
                        int ordinal = selectedGroup.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2) {
                                throw GroupHelpers.invalidBranch(composer, -1956537291, false);
                            }
                            composer.startReplaceGroup(-522722221);
                            String query = (String) searchQuery.getValue();
                            // The StateSetter that writes typed text back into searchQuery is
                            // rebuilt only when the state object itself changes.
                            boolean queryChanged = composer.changed(searchQuery);
                            Object setterRef = composer.rememberedValue();
                            if (queryChanged || setterRef == empty) {
                                setterRef = new StateSetter(searchQuery, (byte) 14);
                                composer.updateRememberedValue(setterRef);
                            }
                            ValueConsumer onQueryChange = (ValueConsumer) setterRef;
                            int groupKey;
                            int hintRes;
                            // Source gets the source hint and its own group key. The other
                            // searchable grouping gets the topic hint.
                            if (selectedGroup == GroupBy.Source) {
                                groupKey = -522641249;
                                hintRes = R.string.group_nav_search_source_hint;
                            } else {
                                groupKey = -522527200;
                                hintRes = R.string.group_nav_search_topic_hint;
                            }
                            ComposeHelpersKt.SearchField(query, onQueryChange, GroupHelpers.groupedString(composer, groupKey, hintRes, composer, false), null, null, null, null, 0L, 0, composer, 0, 504);
                            Spacers.spacer(composer, ExpressiveKt.height(identity, 12.0F));
                            String userTopics = CoreUtil.stringResource(R.string.group_nav_user_topics, composer);
                            String systemTopics = CoreUtil.stringResource(R.string.group_nav_system_topics, composer);
                            // The grouped rows are recomputed when the grouping, the topic list or
                            // either heading string changes.
                            boolean groupsChanged = composer.changedInt(selectedGroup.ordinal()) | composer.changed(topics) | composer.changed(userTopics) | composer.changed(systemTopics);
                            Object groupsRef = composer.rememberedValue();
                            if (groupsChanged || groupsRef == empty) {
                                // Sorts topics by kind ordinal. Ordinal 2 goes to the system
                                // group, 3 to an untitled group, and 1 or any other ordinal to the
                                // user group. With kinds 2, 3, 1 the result is user [third],
                                // system [first], untitled [second].
                                if (selectedGroup == GroupBy.Topic) {
                                    TextPattern pattern = TopicGrouping.PATTERN;
                                    topics.getClass();
                                    userTopics.getClass();
                                    systemTopics.getClass();
                                    ArrayList userRows = new ArrayList<>();
                                    ArrayList systemRows = new ArrayList<>();
                                    ArrayList otherRows = new ArrayList<>();
                                    for (TopicEntry entry : (List<TopicEntry>) topics) {
                                        TopicRow row = new TopicRow(entry.id, entry.name, entry.detail, entry.kind, entry.extra);
                                        int kindOrdinal = entry.kind.ordinal();
                                        if (kindOrdinal != 1) {
                                            if (kindOrdinal != 2) {
                                                if (kindOrdinal != 3) {
                                                    userRows.add(row);
                                                } else {
                                                    otherRows.add(row);
                                                }
                                            } else {
                                                systemRows.add(row);
                                            }
                                        } else {
                                            userRows.add(row);
                                        }
                                    }
                                    // Empty groups are left out, and the group order is fixed as
                                    // user, system, untitled.
                                    ArrayList grouped = new ArrayList<>(3);
                                    if (!userRows.isEmpty()) {
                                        grouped.add(new TopicGroup(userTopics, userRows));
                                    }
                                    if (!systemRows.isEmpty()) {
                                        grouped.add(new TopicGroup(systemTopics, systemRows));
                                    }
                                    if (!otherRows.isEmpty()) {
                                        grouped.add(new TopicGroup(null, otherRows));
                                    }
                                    groupsRef = grouped;
                                } else {
                                    // Any other grouping gives a single untitled group holding all
                                    // topics in their given order, or EmptyItems when there are no
                                    // topics.
                                    TextPattern pattern = TopicGrouping.PATTERN;
                                    topics.getClass();
                                    if (topics.isEmpty()) {
                                        groupsRef = EmptyItems.INSTANCE;
                                    } else {
                                        ArrayList rows = new ArrayList<>(CollectionUtil.sizeOrDefault(topics, 10));
                                        for (TopicEntry entry : (List<TopicEntry>) topics) {
                                            rows.add(new TopicRow(entry.id, entry.name, entry.detail, entry.kind, entry.extra));
                                        }
                                        groupsRef = ListUtil.listOf(new TopicGroup(null, rows));
                                    }
                                }
                                composer.updateRememberedValue(groupsRef);
                            }
                            Iterable groups = (List) groupsRef;
                            String currentQuery = (String) searchQuery.getValue();
                            // Filtering reruns when the grouped list or the current query text
                            // changes.
                            boolean filterChanged = composer.changed(groups) | composer.changed(currentQuery);
                            Object filteredRef = composer.rememberedValue();
                            if (filterChanged || filteredRef == empty) {
                                TextPattern pattern = TopicGrouping.PATTERN;
                                String latestQuery = (String) searchQuery.getValue();
                                groups.getClass();
                                latestQuery.getClass();
                                // A query that trims to empty leaves the groups as they are.
                                // Otherwise the query and each row name both pass through
                                // TopicGrouping.normalize, and a row stays if its normalized name
                                // contains the normalized query.
                                String trimmed = TextUtil.trim(latestQuery).toString();
                                if (trimmed.length() != 0) {
                                    String normalizedQuery = TopicGrouping.normalize(trimmed);
                                    ArrayList matchingGroups = new ArrayList<>();
                                    for (TopicGroup group : (Iterable<TopicGroup>) groups) {
                                        ArrayList rows = group.rows;
                                        ArrayList matches = new ArrayList<>();
                                        int size = rows.size();
                                        int rowIndex = 0;
                                        while (rowIndex < size) {
                                            Object candidate = rows.get(rowIndex);
                                            rowIndex++;
                                            TopicRow row = (TopicRow) candidate;
                                            TextPattern rowPattern = TopicGrouping.PATTERN;
                                            if (TextUtil.contains(TopicGrouping.normalize(row.name), normalizedQuery, false)) {
                                                matches.add(candidate);
                                            }
                                        }
                                        // Groups with no matching row are dropped. A kept group
                                        // keeps its title but holds only the matching rows, in
                                        // their original order.
                                        TopicGroup filtered;
                                        if (matches.isEmpty()) {
                                            filtered = null;
                                        } else {
                                            filtered = new TopicGroup(group.title, matches);
                                        }
                                        if (filtered != null) {
                                            matchingGroups.add(filtered);
                                        }
                                    }
                                    groups = matchingGroups;
                                }
                                // Stores the filtered list, or the unfiltered groups when the
                                // query was blank, so the later steps read one remembered list.
                                composer.updateRememberedValue(groups);
                                filteredRef = groups;
                            }
                            List visibleGroups = (List) filteredRef;
                            // When nothing matches, a full-width message in the secondary content
                            // color, padded 32, replaces the list.
                            if (visibleGroups.isEmpty()) {
                                composer.startReplaceGroup(-521438356);
                                String noMatching = CoreUtil.stringResource(R.string.group_nav_no_matching, composer);
                                TextStyling bodyStyle = ((ThemeTypography) composer.consume(TokenOwned.Key)).bodyStyle;
                                long secondaryColor = ((ThemeColors) composer.consume(TokenAccess.Key)).contentSecondary;
                                TextViews.text(noMatching, PaddingModifiers.padded(ExpressiveKt.fraction(identity, 1.0F), 0.0F, 32.0F, 1), secondaryColor, 0L, null, 0L, new TextOverflowValue(3), 0L, 0,
                                        false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-520828648);
                                // One remembered scroll state is shared by the scroll effect, the
                                // scroll tracking modifier and the lazy column.
                                ListScrollState scrollState = ScrollStates.remember(0, composer, 3);
                                // queryEmpty and selectedGroup are the effect's keys. ScrollEffect
                                // therefore restarts when the grouping changes or the query moves
                                // between empty and non-empty, but not when more letters are typed
                                // into a non-empty query.
                                Boolean queryEmpty = ((String) searchQuery.getValue()).length() == 0;
                                boolean effectChanged = composer.changed(searchQuery) | composer.changedRef(visibleGroups) | composer.changed(selectedId) | composer.changed(scrollState);
                                Object effectRef = composer.rememberedValue();
                                if (effectChanged || effectRef == empty) {
                                    effectRef = new ScrollEffect(visibleGroups, scrollState, searchQuery, selectedId, null, (byte) 9);
                                    composer.updateRememberedValue(effectRef);
                                }
                                Effects.launchedEffect(selectedGroup, queryEmpty, (BiTransform) effectRef, composer);
                                // The list fills the width, takes the picker modifier, and has its
                                // scroll tracked under the grouping's name with the same scroll
                                // state.
                                Modifier listModifier = ScrollModifiers.trackScroll(ComposeSetter.applyModifier(ExpressiveKt.fraction(identity, 1.0F), picker), pickerState, selectedGroup.name(), scrollState);
                                boolean itemsChanged = composer.changedRef(visibleGroups) | composer.changed(selectedId) | composer.changed(onTopicSelected);
                                Object itemsRef = composer.rememberedValue();
                                if (itemsChanged || itemsRef == empty) {
                                    // ListHandler receives the visible groups, the topic callback
                                    // and selectedId. It is rebuilt when any of them changes and
                                    // is passed to the lazy column as its content.
                                    itemsRef = new ListHandler(visibleGroups, onTopicSelected, selectedId, (byte) 0);
                                    composer.updateRememberedValue(itemsRef);
                                }
                                LazyLists.column(listModifier, scrollState, null, null, null, null, false, null, (ValueConsumer) itemsRef, composer, 0, 508);
                                composer.end(false);
                            }
                            // Closes the replace group opened for the searchable branch. The
                            // empty-message and list groups are closed inside their own branches.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1956540216);
                            // Ordinal 0 hands the picker, topics, selection and callback to the
                            // default group layout, which has no search.
                            GroupNavContent.defaultGroups(picker, pickerState, topics, selectedId, onTopicSelected, composer, 64);
                            composer.end(false);
                        }
                        // Closes the column node started by startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    // Reads the fields back with the meanings the capture constructor gave them.
                    MutableStateRef screenState = this.source;
                    PickerModel picker = this.modifier;
                    CaptureInput input = (CaptureInput) this.host;
                    List entries = (List) this.items;
                    Action onBack = (Action) this.kind;
                    ValueConsumer onResult = (ValueConsumer) this.onClick;
                    ValueConsumer onAction = (ValueConsumer) this.query;
                    ShareRepository repository = (ShareRepository) this.onSearch;
                    MutableStateRef imageState = (MutableStateRef) this.label;
                    ImageTransformHelper scope = (ImageTransformHelper) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The back handler is enabled only away from the Main screen. Its
                        // SourceLambda captures only screenState, so it is remembered once with no
                        // change check.
                        boolean notMain = (ContentSourceType) screenState.getValue() != ContentSourceType.Main;
                        Object backRef = composer.rememberedValue();
                        ViewSession empty = ComposerConstants.Empty;
                        if (backRef == empty) {
                            backRef = new SourceLambda(screenState, (byte) 29);
                            composer.updateRememberedValue(backRef);
                        }
                        ScreenEffects.backHandler(notMain, (Action) backRef, composer, 48);
                        WeakHashMap views = InsetsRegistry.views;
                        // Dark mode leaves the top bar without a background, and light mode gives
                        // it the theme background. Each branch opens its own replace group, which
                        // the single end after them closes.
                        boolean darkMode = (Boolean) SchemaUtil.currentTheme(composer).settings.darkMode.getValue();
                        Modifier decoration = IdentityModifier.INSTANCE;
                        // The top bar spans the full width and is as tall as the top inset.
                        Modifier topBar = ExpressiveKt.height(ExpressiveKt.fraction(decoration, 1.0F), InsetSizes.topInset(0, composer));
                        if (darkMode) {
                            composer.startReplaceGroup(-1230245496);
                        } else {
                            composer.startReplaceGroup(-1230244689);
                            ColorSet colorSet = SchemaUtil.currentTheme(composer).colorSet;
                            decoration = ComposeScreensKt.withBackground(decoration, new InsetsSides(colorSet, 32));
                        }
                        composer.end(false);
                        // The height and width modifiers come before the optional background in
                        // the chain.
                        Modifier combined = topBar.then(decoration);
                        ColumnMeasurePolicy measurePolicy = BoxMeasure.create(ComposeHelpersKt.topArrangement, ComposeLayoutSetter.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, combined);
                        ComposeLayoutKt.nodeFactory.getClass();
                        NodeFactory constructor = NodeConstructors.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.set(ComposeLayoutSetter.measurePolicySetter, composer, measurePolicy);
                        ComposeSetter.set(ComposeLayoutSetter.compositionSetter, composer, localMap);
                        Integer integer = hashCode;
                        ComposeSetter.set(ComposeLayoutSetter.hashSetter, composer, integer);
                        ComposeSetter.init(composer, ComposeLayoutSetter.initializer);
                        ComposeSetter.set(ComposeLayoutSetter.modifierSetter, composer, materialized);
                        // Ordinal 0 is the main screen, 1 the file screen and 2 the detail screen.
                        // Any other ordinal throws through invalidBranch.
                        int ordinal = ((ContentSourceType) screenState.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw GroupHelpers.invalidBranch(composer, -1360545115, false);
                                }
                                composer.startReplaceGroup(-1360459817);
                                // The detail screen shows whatever image imageState holds. Its
                                // close callback is remembered once from screenState.
                                CachedImage image = (CachedImage) imageState.getValue();
                                Object closeRef = composer.rememberedValue();
                                if (closeRef == empty) {
                                    closeRef = new SourceLambda(screenState, (byte) 28);
                                    composer.updateRememberedValue(closeRef);
                                }
                                CaptureScreens.detailScreen(image, input, (Action) closeRef, onResult, composer, 392);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1360468676);
                                // fileScreen receives null when the input is not a
                                // FileCaptureInput.
                                FileCaptureInput fileInput = input instanceof FileCaptureInput ? (FileCaptureInput) input : null;
                                Object closeRef = composer.rememberedValue();
                                if (closeRef == empty) {
                                    closeRef = new SourceLambda(screenState, (byte) 27);
                                    composer.updateRememberedValue(closeRef);
                                }
                                Action onClose = (Action) closeRef;
                                ArrayList defaultList = ShareRepository.defaultList;
                                CaptureScreens.fileScreen(fileInput, repository, onClose, onResult, composer, 392);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1360544128);
                            // The main screen's callbacks are remembered in a fixed order. Those
                            // built from onResult are rebuilt when it changes. The two
                            // CaptureCallbacks, tagged 0 and 1, are rebuilt when the input
                            // reference or onAction changes.
                            boolean resultChanged = composer.changed(onResult);
                            Object clickRef = composer.rememberedValue();
                            if (resultChanged || clickRef == empty) {
                                clickRef = new ClickLambda(onResult, (byte) 8);
                                composer.updateRememberedValue(clickRef);
                            }
                            Action onClick = (Action) clickRef;
                            boolean firstChanged = composer.changedRef(input) | composer.changed(onAction);
                            Object firstRef = composer.rememberedValue();
                            if (firstChanged || firstRef == empty) {
                                CaptureCallback callback = new CaptureCallback(input, onAction, screenState, imageState, (byte) 0);
                                composer.updateRememberedValue(callback);
                                firstRef = callback;
                            }
                            ValueConsumer onFirst = (ValueConsumer) firstRef;
                            boolean secondChanged = composer.changedRef(input) | composer.changed(onAction);
                            Object secondRef = composer.rememberedValue();
                            if (secondChanged || secondRef == empty) {
                                CaptureCallback callback = new CaptureCallback(input, onAction, screenState, imageState, (byte) 1);
                                composer.updateRememberedValue(callback);
                                secondRef = callback;
                            }
                            ValueConsumer onSecond = (ValueConsumer) secondRef;
                            // hasAction is false when no action callback was given.
                            boolean hasAction = onAction != null;
                            Object sourceRef = composer.rememberedValue();
                            if (sourceRef == empty) {
                                sourceRef = new SourceLambda(screenState, (byte) 26);
                                composer.updateRememberedValue(sourceRef);
                            }
                            Action onSource = (Action) sourceRef;
                            Object swapRef = composer.rememberedValue();
                            if (swapRef == empty) {
                                // onSource and onSwap capture only state holders, so each is
                                // remembered once with no change check.
                                swapRef = new PairStateLambda(imageState, screenState, (byte) 1);
                                composer.updateRememberedValue(swapRef);
                            }
                            Action onSwap = (Action) swapRef;
                            boolean resultChanged2 = composer.changed(onResult);
                            Object resultRef = composer.rememberedValue();
                            if (resultChanged2 || resultRef == empty) {
                                // This result callback also captures imageState and screenState,
                                // but it is keyed only on onResult.
                                resultRef = new ConsumerStateLambda(onResult, imageState, screenState, (byte) 1);
                                composer.updateRememberedValue(resultRef);
                            }
                            CaptureScreens.mainScreen(picker, input, entries, onBack, onClick, onFirst, onSecond, hasAction, onSource, onSwap, (ValueConsumer) resultRef, composer, 905969664);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }

    /**
     * The capture constructor sets variant 2 and stores each argument in the field that the
     * default case reads back.
     */
    public TopicNavLambdaKinds(MutableStateRef screenState, PickerModel picker, CaptureInput input, List entries, Action onBack, ValueConsumer onResult, ValueConsumer onAction, ShareRepository repository, MutableStateRef imageState) {
        this.variant = 2;
        this.source = screenState;
        this.modifier = picker;
        this.host = input;
        this.items = entries;
        this.kind = onBack;
        this.onClick = onResult;
        this.query = onAction;
        this.onSearch = repository;
        this.label = imageState;
    }

    /**
     * The picker constructor sets variant 1. options must hold ValuePair rows, because invoke
     * reads their first and second elements.
     */
    public TopicNavLambdaKinds(PickerState pickerState, List options, GroupBy selectedGroup, ValueConsumer onGroupSelected, PickerModel picker, List topics, String selectedId, ValueConsumer onTopicSelected, MutableStateRef searchQuery) {
        this.variant = 1;
        this.host = pickerState;
        this.items = options;
        this.kind = selectedGroup;
        this.onClick = onGroupSelected;
        this.modifier = picker;
        this.label = topics;
        this.query = selectedId;
        this.onSearch = onTopicSelected;
        this.source = searchQuery;
    }
}
