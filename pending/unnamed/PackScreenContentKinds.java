/*
 * PackScreenContent's variants that nothing in the first commit builds, moved here verbatim with
 * their constructors: a pack list with remembered callbacks (0), a source-picker and searchable
 * topic list (1), an exams section with an optional action button (2) and a pack page that switches
 * on a page mode (4, the default branch). PackScreenContent keeps the page menu (3).
 */
package unnamed;

import android.net.Uri;

import app.ciji.R;
import app.ciji.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Several composable content bodies in one function object; {@code variant} selects which body runs
 * and how the captured values are read.
 */
public final class PackScreenContentKinds implements y61 {
    /**
     * Set only by the constructor that ran: 0, 1, 2, 3 or 4. f switches on it, and any value other
     * than 0 to 3 takes the default branch. That branch reads the fields in the layout of the
     * pageMode constructor, so a new variant needs its own case.
     */
    public final byte variant;
    /**
     * The slots first to eighth hold different things per variant, and their order does not follow
     * the names. Variant 3, for example, puts tabsMenuExpanded in sixth and packState in seventh.
     * f must read each slot exactly as its constructor filled it, or the casts fail.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Every constructor puts an o52 here, so f reads it without a cast in all five branches.
     */
    public final o52 state;

    /**
     * Variant 0: the pack list body. packItemsState goes to state, and the other three o52 values
     * go to sixth to eighth.
     */
    public PackScreenContentKinds(pg packTabContent, gf3 modifier, r5 adapters, ey favoriteActionProvider, Uri uri,
            o52 packItemsState, o52 statusState, o52 showNotFinishedDialog, o52 selectedStudySourceIds) {
        this.variant = 0;
        this.first = packTabContent;
        this.second = modifier;
        this.third = adapters;
        this.fourth = favoriteActionProvider;
        this.fifth = uri;
        this.state = packItemsState;
        this.sixth = statusState;
        this.seventh = showNotFinishedDialog;
        this.eighth = selectedStudySourceIds;
    }

    /**
     * Variant 4: the page body. pageMode goes to state and drives which screen f draws, and
     * selectionState goes to sixth.
     */
    public PackScreenContentKinds(o52 pageMode, gf3 modifier, sj3 selectedPack, List packs, NoArgCallback onForceSync,
            t61 onPackSelected, t61 onSelectOnlyFromTopic, nm4 packTabUi, o52 selectionState) {
        this.variant = 4;
        this.state = pageMode;
        this.second = modifier;
        this.first = selectedPack;
        this.third = packs;
        this.fourth = onForceSync;
        this.fifth = onPackSelected;
        this.seventh = onSelectOnlyFromTopic;
        this.eighth = packTabUi;
        this.sixth = selectionState;
    }

    /**
     * Variant 2: the exams section. uiState is kept in state because f reads its b flag to decide
     * whether the action button appears.
     */
    public PackScreenContentKinds(z22 modifier, cd0 coroutineScope, q80 sectionState, List visibleItems,
            Map isDownloading, String submittingPackSlug, t61 onDownload, o52 uiState, o52 inProgress) {
        this.variant = 2;
        this.first = modifier;
        this.second = coroutineScope;
        this.third = sectionState;
        this.fourth = visibleItems;
        this.fifth = isDownloading;
        this.seventh = submittingPackSlug;
        this.eighth = onDownload;
        this.state = uiState;
        this.sixth = inProgress;
    }

    /**
     * Variant 1: the picker and topic list. containerScope may be null; f then skips the d54.y
     * sizing step and passes null through to the list modifier.
     */
    public PackScreenContentKinds(df3 containerScope, zu1 availableSources, ww0 selected, t61 onSelect, gf3 modifier,
            List visibleFiltered, String selectedId, t61 onItemClick, o52 query) {
        this.variant = 1;
        this.first = containerScope;
        this.third = availableSources;
        this.fourth = selected;
        this.fifth = onSelect;
        this.second = modifier;
        this.sixth = visibleFiltered;
        this.seventh = selectedId;
        this.eighth = onItemClick;
        this.state = query;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        // The switch has no shared code after it; each case reads its own fields and returns on
        // its own.
        switch (variant) {
            case 0:
                {
                    pg packTabContent = (pg) this.first;
                    gf3 modifier = (gf3) this.second;
                    r5 adapters = (r5) this.third;
                    ey favoriteActionProvider = (ey) this.fourth;
                    Uri uri = (Uri) this.fifth;
                    // The o52 fields are read into sm3 locals here and then read through getValue
                    // inside the composition.
                    sm3 packItemsState = this.state;
                    sm3 statusState = (o52) this.sixth;
                    sm3 showNotFinishedDialog = (o52) this.seventh;
                    o52 selectedStudySourceIds = (o52) this.eighth;
                    // The getClass call on the scope a few lines down makes a null scope throw a
                    // NullPointerException before anything is emitted.
                    ColumnContentScope scope = (ColumnContentScope) o;
                    p71 composer = (p71) o1;
                    int changed = (Integer) o2;
                    // b60.a is the marker a composer slot holds before anything is stored in it.
                    // Each cached value below is rebuilt when the P() read returns it.
                    rn empty = b60.a;
                    scope.getClass();
                    // U gets the lowest changed bit and whether (changed & 0x11) differs from 16.
                    // With changed = 0x10 the second argument is false, and with 0x11 it is true.
                    // When U returns false, the else branch calls X and emits nothing.
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        WeakHashMap insetsCache = go4.w;
                        // The flag comes from the c.d state of yf4.i(composer). When it is true,
                        // the inset padding step below is left out and the plain base modifier is
                        // used.
                        boolean skipInsetsPadding = (Boolean) yf4.i(composer).c.d.getValue();
                        w22 base = w22.a;
                        // Full width (fraction 1.0F) with a size from qt4.Y(0, composer) makes the
                        // outer box modifier; the inset padding is chained after it.
                        z22 sizeModifier = pg3.f(pg3.d(base, 1.0F), qt4.Y(0, composer));
                        z22 insetsModifier;
                        // Both branches open a group with d0 and close it with q(false) before the
                        // node starts, so the slot layout stays balanced whichever way the flag
                        // goes.
                        if (skipInsetsPadding) {
                            composer.d0(741316995);
                            composer.q(false);
                            insetsModifier = base;
                        } else {
                            composer.d0(741318826);
                            fd insets = yf4.i(composer).e;
                            // au1(insets, 32) wraps the e insets of the same yf4 object, and mi0.H
                            // turns it into padding on top of base.
                            insetsModifier = mi0.H(base, new au1(insets, 32));
                            composer.q(false);
                        }
                        z22 boxModifier = sizeModifier.d(insetsModifier);
                        // The node setup below (g0, then k on a new node or p0 on reuse, then the
                        // q92.P writes) is the same in variants 0, 1, 2 and 4. Its order has to
                        // stay fixed; the q(true) at the end of the branch closes what g0 opened
                        // here.
                        x02 measurePolicy = ou.c(ch.h, false);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CurrentLocalMap localMap = composer.l();
                        z22 nodeModifier = es.E(composer, boxModifier);
                        ComposeUiNodeCompanion.c.getClass();
                        LayoutNodeFactory nodeFactory = nn1.W;
                        composer.g0();
                        // composer.S selects between creating the node through nodeFactory and
                        // reusing the existing one with p0. The q92.P calls that follow then write
                        // the measure policy, local map, key hash and modifier in either case.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        q92.P(ch.E, composer, measurePolicy);
                        q92.P(ch.D, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        q92.P(ch.F, composer, keyHash);
                        q92.J(composer, ch.G);
                        q92.P(ch.C, composer, nodeModifier);
                        // Everything from here to the TestTagModifier.E call gathers the arguments of one list
                        // call. The state reads happen during composition, so changes to these
                        // values lead to the content being drawn again.
                        List packsScreenItems = (List) packItemsState.getValue();
                        nm4 topicPickerUi = (nm4) packTabContent.I.getValue();
                        AppDatabase database = packTabContent.d();
                        es4 configProvider = packTabContent.i();
                        b83 subscriptionManager = packTabContent.A;
                        du0 validatedDownloadPackCodes = (du0) packTabContent.L.getValue();
                        // The cached reference to du0.contains is rebuilt only when
                        // validatedDownloadPackCodes changes (h compares it) or the slot is still
                        // empty. It then reaches TestTagModifier.E cast to t61 as isCodeValidatedCallback.
                        boolean codesChanged = composer.h(validatedDownloadPackCodes);
                        Object containsRemembered = composer.P();
                        if (codesChanged || containsRemembered == empty) {
                            e containsRef = new e(1, validatedDownloadPackCodes, du0.class, "contains",
                                    "contains(Ljava/lang/String;)Z", 0, (byte) 20);
                            composer.m0(containsRef);
                            containsRemembered = containsRef;
                        }
                        i71 isCodeValidated = (i71) containsRemembered;
                        // statusFlag is the b() result of the current dx3 status value, passed on
                        // unchanged.
                        boolean statusFlag = ((dx3) statusState.getValue()).b();
                        // The caller's modifier is combined with base by q92.O and only goes to
                        // the inner list; the outer box uses boxModifier.
                        z22 contentModifier = q92.O(base, modifier);
                        boolean showDialog = (Boolean) showNotFinishedDialog.getValue();
                        // The favorite callback captures favoriteActionProvider and
                        // selectedStudySourceIds but is keyed only on the provider. The o52 holder
                        // stays the same object, so its later value changes do not need a rebuild.
                        boolean favoriteChanged = composer.h(favoriteActionProvider);
                        Object favoriteRemembered = composer.P();
                        if (favoriteChanged || favoriteRemembered == empty) {
                            favoriteRemembered = new ay(favoriteActionProvider, selectedStudySourceIds, (byte) 0);
                            composer.m0(favoriteRemembered);
                        }
                        NoArgCallback onFavoriteClick = (NoArgCallback) favoriteRemembered;
                        // The pack-click callback captures both the tab content and the provider,
                        // so a change in either one (OR-ed h checks) rebuilds it.
                        boolean packClickChanged = composer.h(packTabContent) | composer.h(favoriteActionProvider);
                        Object packClickRemembered = composer.P();
                        if (packClickChanged || packClickRemembered == empty) {
                            packClickRemembered = new h4(packTabContent, favoriteActionProvider, selectedStudySourceIds,
                                    (byte) 3);
                            composer.m0(packClickRemembered);
                        }
                        t61 onPackClick = (t61) packClickRemembered;
                        // The download callback captures only the provider, so it is keyed only on
                        // that.
                        boolean downloadChanged = composer.h(favoriteActionProvider);
                        Object downloadRemembered = composer.P();
                        if (downloadChanged || downloadRemembered == empty) {
                            downloadRemembered = new xa(favoriteActionProvider, (byte) 11);
                            composer.m0(downloadRemembered);
                        }
                        NoArgCallback onDownloadPackClick = (NoArgCallback) downloadRemembered;
                        t61 isCodeValidatedCallback = (t61) isCodeValidated;
                        pk1 adapterKey = r5.I;
                        ArrayList topicDefaults = nm4.a;
                        // uri and the literal true are passed along with the cached callbacks. The
                        // trailing integers are flag words for TestTagModifier.E and must stay in step with
                        // its parameters if any argument is added or moved.
                        TestTagModifier.E(adapters, packsScreenItems, topicPickerUi, onFavoriteClick, onPackClick, null, database,
                                configProvider, subscriptionManager, statusFlag, onDownloadPackClick, uri, true,
                                contentModifier, showDialog, isCodeValidatedCallback, composer, 18874376, 384, 32800);
                        // Closes the node started at g0 above.
                        composer.q(true);
                    } else {
                        // Reached when U allowed skipping; X skips this group, and f still returns
                        // re4.a.
                        composer.X();
                    }
                    return re4.a;
                }
            case 1:
                {
                    w22 base = w22.a;
                    df3 containerScope = (df3) this.first;
                    zu1 availableSources = (zu1) this.third;
                    ww0 selected = (ww0) this.fourth;
                    t61 onSelect = (t61) this.fifth;
                    gf3 modifier = (gf3) this.second;
                    List visibleFiltered = (List) this.sixth;
                    String selectedId = (String) this.seventh;
                    t61 onItemClick = (t61) this.eighth;
                    o52 query = this.state;
                    ColumnContentScope scope = (ColumnContentScope) o;
                    p71 composer = (p71) o1;
                    int changed = (Integer) o2;
                    rn empty = b60.a;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // The column is full width, limited by pg3.g to a 360 to 640 range. When
                        // containerScope is present, d54.y first adds a yo2 step built from it;
                        // when it is null, that step is left out.
                        z22 fullWidth = pg3.d(base, 1.0F);
                        fullWidth.getClass();
                        z22 sizedModifier = oi1.t(pg3.g(containerScope != null
                                ? d54.y(fullWidth, new yo2(containerScope, (byte) 17))
                                : fullWidth, 360.0F, 640.0F));
                        WeakHashMap insetsCache = go4.w;
                        fd insets = yf4.i(composer).e;
                        // Inset padding from yf4.i(composer).e is applied after sizing, then mi0.B
                        // adds 16.0F on the first axis it takes (the flag 2 selects which sides
                        // get the default).
                        z22 columnModifier = mi0.B(mi0.H(sizedModifier, new au1(insets, 32)), 16.0F, 0.0F, 2);
                        ColumnLayoutPolicy measurePolicy = ColumnMeasurePolicies.a(tc4.g, ch.t, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CurrentLocalMap localMap = composer.l();
                        z22 nodeModifier = es.E(composer, columnModifier);
                        ComposeUiNodeCompanion.c.getClass();
                        LayoutNodeFactory nodeFactory = nn1.W;
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        q92.P(ch.E, composer, measurePolicy);
                        q92.P(ch.D, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        q92.P(ch.F, composer, keyHash);
                        q92.J(composer, ch.G);
                        q92.P(ch.C, composer, nodeModifier);
                        // The picker labels are the f field of each qg2 in availableSources, in
                        // list order. e20.l0(…, 10) sizes the ArrayList before filling it.
                        ArrayList sourceLabels = new ArrayList<>(e20.l0(availableSources, 10));
                        ListIterator labelIterator = availableSources.listIterator(0);
                        while (true) {
                            na1 sourceIterator = (na1) labelIterator;
                            if (!sourceIterator.hasNext()) {
                                break;
                            }
                            sourceLabels.add((String) ((qg2) sourceIterator.next()).f);
                        }
                        // A linear search finds the first source whose e is the same object as
                        // selected (==, not equals). For e values [A, B, C] and selected B,
                        // foundIndex ends at 1; if nothing matches, the loop sets it to -1.
                        ListIterator indexIterator = availableSources.listIterator(0);
                        int foundIndex = 0;
                        while (true) {
                            na1 sourceIterator = (na1) indexIterator;
                            if (!sourceIterator.hasNext()) {
                                foundIndex = -1;
                                break;
                            }
                            if (((qg2) sourceIterator.next()).e == selected) {
                                break;
                            }
                            foundIndex++;
                        }
                        // A missing selection falls back to index 0, so the picker always gets a
                        // valid index as long as there are labels.
                        int selectedIndex = foundIndex < 0 ? 0 : foundIndex;
                        // The select callback is keyed on the source list, the ordinal of selected
                        // and onSelect, so switching the selected source rebuilds the h4 even when
                        // the list is unchanged.
                        boolean selectChanged = composer.h(availableSources) | composer.d(selected.ordinal())
                                | composer.f(onSelect);
                        Object selectRemembered = composer.P();
                        if (selectChanged || selectRemembered == empty) {
                            selectRemembered = new h4(availableSources, selected, onSelect, (byte) 13);
                            composer.m0(selectRemembered);
                        }
                        // The picker gets the labels, the chosen index and the cached callback;
                        // after it, a 14.0F spacer separates it from the content below.
                        pi1.P(sourceLabels, selectedIndex, (t61) selectRemembered, null, null, composer, 0, 24);
                        SpacerKt.c(composer, pg3.f(base, 14.0F));
                        // Ordinal 0 takes the else branch further down (o91.b with the unsorted
                        // filtered list). Ordinals 1 to 3 get the search field and grouped list.
                        // Any other ordinal ends in the throw from hq2.c.
                        int ordinal = selected.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                                throw hq2.c(composer, -102682708, false);
                            }
                            composer.d0(1112217107);
                            String queryText = (String) query.getValue();
                            // The z4 query setter is keyed on the query holder itself, not its
                            // text, so typing does not rebuild it.
                            boolean queryChanged = composer.f(query);
                            Object queryRemembered = composer.P();
                            if (queryChanged || queryRemembered == empty) {
                                queryRemembered = new z4(query, (byte) 14);
                                composer.m0(queryRemembered);
                            }
                            t61 onQueryChange = (t61) queryRemembered;
                            // The hint follows the ordinal: 1 gives the source hint, 2 the topic
                            // hint, and 3 the pack hint. Each hint is read inside its own group
                            // key through hq2.h.
                            int hintOrdinal = selected.ordinal();
                            int hintGroupKey;
                            int hintRes;
                            if (hintOrdinal != 1) {
                                if (hintOrdinal != 2) {
                                    hintGroupKey = -102659739;
                                    hintRes = R.string.group_nav_search_pack_hint;
                                } else {
                                    hintGroupKey = -102662586;
                                    hintRes = R.string.group_nav_search_topic_hint;
                                }
                            } else {
                                hintGroupKey = -102666041;
                                hintRes = R.string.group_nav_search_source_hint;
                            }
                            pi1.V(queryText, onQueryChange, hq2.h(composer, hintGroupKey, hintRes, composer, false), null,
                                    null, null, null, 0L, 0, composer, 0, 504);
                            SpacerKt.c(composer, pg3.f(base, 12.0F));
                            String userTopicsTitle = l92.U(R.string.group_nav_user_topics, composer);
                            String systemTopicsTitle = l92.U(R.string.group_nav_system_topics, composer);
                            // The grouping is keyed on the ordinal, the filtered list and both
                            // localized titles. A language change that alters the titles therefore
                            // regroups even when the topics are the same.
                            boolean groupsChanged = composer.d(selected.ordinal()) | composer.f(visibleFiltered)
                                    | composer.f(userTopicsTitle) | composer.f(systemTopicsTitle);
                            Object groupsRemembered = composer.P();
                            if (groupsChanged || groupsRemembered == empty) {
                                // Ordinal 2 groups by topic kind with titles, ordinal 3 splits on
                                // NoPack, and every other ordinal reaching here (only 1, since 0
                                // took the other branch) makes one untitled group.
                                int groupingOrdinal = selected.ordinal();
                                if (groupingOrdinal != 2) {
                                    if (groupingOrdinal != 3) {
                                        RegexPattern normalizer = k91.a;
                                        visibleFiltered.getClass();
                                        // An empty list gives tt0.e instead of a list with one
                                        // empty group, so the empty-state text below can show.
                                        if (visibleFiltered.isEmpty()) {
                                            groupsRemembered = tt0.e;
                                        } else {
                                            ArrayList topics = new ArrayList<>(e20.l0(visibleFiltered, 10));
                                            for (mx0 topic : (List<mx0>) visibleFiltered) {
                                                topics.add(new j91(topic.a, topic.b, topic.c, topic.e, topic.f));
                                            }
                                            groupsRemembered = pp.P(new i91(null, topics));
                                        }
                                    } else {
                                        // Topics whose e is qx0.NoPack go to a second untitled
                                        // group after the rest. A group that would be empty is
                                        // left out, so the result has zero, one or two groups.
                                        RegexPattern normalizer = k91.a;
                                        visibleFiltered.getClass();
                                        ArrayList packTopics = new ArrayList<>();
                                        ArrayList noPackTopics = new ArrayList<>();
                                        for (mx0 topic : (List<mx0>) visibleFiltered) {
                                            j91 row = new j91(topic.a, topic.b, topic.c, topic.e, topic.f);
                                            if (topic.e == qx0.NoPack) {
                                                noPackTopics.add(row);
                                            } else {
                                                packTopics.add(row);
                                            }
                                        }
                                        ArrayList groups = new ArrayList<>(2);
                                        if (!packTopics.isEmpty()) {
                                            groups.add(new i91(null, packTopics));
                                        }
                                        if (!noPackTopics.isEmpty()) {
                                            groups.add(new i91(null, noPackTopics));
                                        }
                                        groupsRemembered = groups;
                                    }
                                } else {
                                    // Three buckets are filled by the kind ordinal and then
                                    // emitted in the order user, system, other, each only when not
                                    // empty. The user and system groups carry the localized
                                    // titles; the other group has a null title.
                                    RegexPattern normalizer = k91.a;
                                    visibleFiltered.getClass();
                                    userTopicsTitle.getClass();
                                    systemTopicsTitle.getClass();
                                    ArrayList userTopics = new ArrayList<>();
                                    ArrayList systemTopics = new ArrayList<>();
                                    ArrayList otherTopics = new ArrayList<>();
                                    for (mx0 topic : (List<mx0>) visibleFiltered) {
                                        j91 row = new j91(topic.a, topic.b, topic.c, topic.e, topic.f);
                                        // Ordinal 1 and any ordinal not 2 or 3 (including 0) go to
                                        // user, 2 to system, and 3 to other. A list of kinds [1,
                                        // 2, 3, 0] therefore yields user with two rows, system
                                        // with one and other with one.
                                        int kindOrdinal = topic.e.ordinal();
                                        if (kindOrdinal != 1) {
                                            if (kindOrdinal != 2) {
                                                if (kindOrdinal != 3) {
                                                    userTopics.add(row);
                                                } else {
                                                    otherTopics.add(row);
                                                }
                                            } else {
                                                systemTopics.add(row);
                                            }
                                        } else {
                                            userTopics.add(row);
                                        }
                                    }
                                    ArrayList groups = new ArrayList<>(3);
                                    if (!userTopics.isEmpty()) {
                                        groups.add(new i91(userTopicsTitle, userTopics));
                                    }
                                    if (!systemTopics.isEmpty()) {
                                        groups.add(new i91(systemTopicsTitle, systemTopics));
                                    }
                                    if (!otherTopics.isEmpty()) {
                                        groups.add(new i91(null, otherTopics));
                                    }
                                    groupsRemembered = groups;
                                }
                                composer.m0(groupsRemembered);
                            }
                            // This becomes the filter input. It is replaced by the filtered groups
                            // only when the query is not blank; otherwise the grouping passes
                            // through unchanged.
                            Iterable filteredGroups = (List) groupsRemembered;
                            String currentQuery = (String) query.getValue();
                            // The filter is keyed on the group list and the current query text, so
                            // each keystroke reruns the search over the cached grouping without
                            // regrouping.
                            boolean filterChanged = composer.f(filteredGroups) | composer.f(currentQuery);
                            Object filterRemembered = composer.P();
                            if (filterChanged || filterRemembered == empty) {
                                RegexPattern normalizer = k91.a;
                                String rawQuery = (String) query.getValue();
                                filteredGroups.getClass();
                                rawQuery.getClass();
                                // The raw query goes through StringFunctions.y0 first; when the result has
                                // length 0, no filtering happens and every group is kept.
                                String trimmedQuery = StringFunctions.y0(rawQuery).toString();
                                if (trimmedQuery.length() != 0) {
                                    String needle = k91.a(trimmedQuery);
                                    ArrayList matchingGroups = new ArrayList<>();
                                    // Both the needle and each row's b field pass through k91.a
                                    // before StringFunctions.e0 looks for the needle; a result of 0 or more
                                    // keeps the row. A group with rows b = "Alpha" and "Beta" and
                                    // a needle found only in "Beta" comes out with just "Beta" and
                                    // its original title. A group with no match is dropped.
                                    for (i91 group : (Iterable<i91>) filteredGroups) {
                                        ArrayList groupItems = group.b;
                                        ArrayList matches = new ArrayList<>();
                                        int size = groupItems.size();
                                        int index = 0;
                                        while (index < size) {
                                            Object item = groupItems.get(index);
                                            index++;
                                            j91 row = (j91) item;
                                            RegexPattern itemNormalizer = k91.a;
                                            if (StringFunctions.e0(k91.a(row.b), needle, 0, false, 2) >= 0) {
                                                matches.add(item);
                                            }
                                        }
                                        i91 matchedGroup;
                                        if (matches.isEmpty()) {
                                            matchedGroup = null;
                                        } else {
                                            matchedGroup = new i91(group.a, matches);
                                        }
                                        if (matchedGroup != null) {
                                            matchingGroups.add(matchedGroup);
                                        }
                                    }
                                    filteredGroups = matchingGroups;
                                }
                                composer.m0(filteredGroups);
                                filterRemembered = filteredGroups;
                            }
                            List visibleGroups = (List) filterRemembered;
                            // An empty result covers both no topics at all and a query that
                            // matched nothing. Either way a full-width text with 32.0F vertical
                            // padding is shown in place of the list.
                            if (visibleGroups.isEmpty()) {
                                composer.d0(1113750832);
                                String noMatchText = l92.U(R.string.group_nav_no_matching, composer);
                                w44 textStyle = ((hd4) composer.j(jd4.a)).k;
                                long textColor = ((p20) composer.j(r20.a)).s;
                                v34.b(noMatchText, mi0.B(pg3.d(base, 1.0F), 0.0F, 32.0F, 1), textColor, 0L, null, 0L,
                                        new s04(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                                composer.q(false);
                            } else {
                                composer.d0(1114360540);
                                // The list state is created inside this group, so it only exists
                                // while groups are visible and starts again at index 0 after the
                                // empty-state text was shown.
                                rr1 listState = sr1.a(0, composer, 3);
                                // queryEmpty is passed as a boxed Boolean to qt4.j together with
                                // selected and the scroll effect.
                                Boolean queryEmpty = ((String) query.getValue()).length() == 0;
                                // The scroll effect (e5) captures the groups, list state, query
                                // holder and selectedId. It is rebuilt when any of them changes,
                                // so a new selection or a filter result can move the list.
                                boolean scrollChanged = composer.f(query) | composer.h(visibleGroups)
                                        | composer.f(selectedId) | composer.f(listState);
                                Object scrollRemembered = composer.P();
                                if (scrollChanged || scrollRemembered == empty) {
                                    scrollRemembered = new e5(visibleGroups, listState, query, selectedId, null,
                                            (byte) 11);
                                    composer.m0(scrollRemembered);
                                }
                                qt4.j(selected, queryEmpty, (x61) scrollRemembered, composer);
                                // ta2.D receives containerScope (possibly null), the name of the
                                // selected enum and the list state. Each source kind therefore
                                // hands its own name to ta2.D.
                                z22 listModifier = ta2.D(q92.O(pg3.d(base, 1.0F), modifier), containerScope,
                                        selected.name(), listState);
                                // The item content (n91) is rebuilt when the groups, the selected
                                // id or the click handler change, so the highlighted row follows
                                // selectedId.
                                boolean itemsChanged = composer.h(visibleGroups) | composer.f(selectedId)
                                        | composer.f(onItemClick);
                                Object itemsRemembered = composer.P();
                                if (itemsChanged || itemsRemembered == empty) {
                                    itemsRemembered = new n91(visibleGroups, onItemClick, selectedId, (byte) 0);
                                    composer.m0(itemsRemembered);
                                }
                                pp.i(listModifier, listState, null, null, null, null, false, null,
                                        (t61) itemsRemembered, composer, 0, 508);
                                composer.q(false);
                            }
                            composer.q(false);
                        } else {
                            composer.d0(-102685916);
                            // Ordinal 0 leaves out the search and grouping and hands the filtered
                            // list straight to o91.b with the same selection and click handler.
                            o91.b(modifier, containerScope, visibleFiltered, selectedId, onItemClick, composer, 64);
                            composer.q(false);
                        }
                        // Closes the column node started by g0 above, after whichever ordinal
                        // branch ran.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return re4.a;
                }
            case 2:
                {
                    z22 modifier = (z22) this.first;
                    cd0 coroutineScope = (cd0) this.second;
                    q80 sectionState = (q80) this.third;
                    List visibleItems = (List) this.fourth;
                    Map isDownloading = (Map) this.fifth;
                    String submittingPackSlug = (String) this.seventh;
                    t61 onDownload = (t61) this.eighth;
                    o52 uiState = this.state;
                    o52 inProgress = (o52) this.sixth;
                    // This variant's scope is an lp1 rather than ColumnContentScope. Its getClass check likewise
                    // throws on null before anything is emitted.
                    lp1 itemScope = (lp1) o;
                    p71 composer = (p71) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    // The same skip test as the other variants; the column node that follows uses
                    // the caller's modifier as is, with no size or inset step.
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        ColumnLayoutPolicy measurePolicy = ColumnMeasurePolicies.a(tc4.g, ch.t, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CurrentLocalMap localMap = composer.l();
                        z22 nodeModifier = es.E(composer, modifier);
                        ComposeUiNodeCompanion.c.getClass();
                        LayoutNodeFactory nodeFactory = nn1.W;
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        q92.P(ch.E, composer, measurePolicy);
                        q92.P(ch.D, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        q92.P(ch.F, composer, keyHash);
                        q92.J(composer, ch.G);
                        q92.P(ch.C, composer, nodeModifier);
                        // The header text comes from packs_exams_header. Its body, built by pp.W
                        // from an fq1, captures the visible items, the downloading map, the
                        // submitting slug and the download callback, so it shows them in its own
                        // composition.
                        mi0.j(l92.U(R.string.packs_exams_header, composer), null, null,
                                pp.W(836107804, new fq1(visibleItems, isDownloading, submittingPackSlug, onDownload,
                                        (byte) 7), composer), composer, 3072, 6);
                        // The action button appears only when the b flag of the current r80 is
                        // true. The other branch still opens and closes an empty group, so both
                        // paths have the same slot layout.
                        if (((r80) uiState.getValue()).b) {
                            composer.d0(403003051);
                            boolean actionChanged = composer.h(coroutineScope) | composer.h(sectionState);
                            Object actionRemembered = composer.P();
                            // The rd2 action captures the scope, the inProgress holder, the
                            // section state and uiState, but is keyed only on the scope and the
                            // section state. The two o52 holders are read through their values
                            // when the action runs.
                            if (actionChanged || actionRemembered == b60.a) {
                                rd2 action = new rd2(coroutineScope, inProgress, sectionState, uiState, (byte) 1);
                                composer.m0(action);
                                actionRemembered = action;
                            }
                            NoArgCallback onAction = (NoArgCallback) (i71) actionRemembered;
                            // busy is read on every composition and passed to iq.o, so the button
                            // follows inProgress without rebuilding the action. An 8.0F top
                            // padding is added to the button's modifier.
                            boolean busy = (Boolean) inProgress.getValue();
                            iq.o(384, onAction, composer, mi0.D(w22.a, 0.0F, 8.0F, 0.0F, 0.0F, 13), busy);
                            composer.q(false);
                        } else {
                            composer.d0(403153928);
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return re4.a;
                }
            default:
                {
                    // The default branch handles variant 4 and any value outside 0 to 3, reading
                    // the fields in the pageMode constructor's layout.
                    o52 pageMode = this.state;
                    gf3 modifier = (gf3) this.second;
                    sj3 selectedPack = (sj3) this.first;
                    List packs = (List) this.third;
                    NoArgCallback onForceSync = (NoArgCallback) this.fourth;
                    t61 onPackSelected = (t61) this.fifth;
                    t61 onSelectOnlyFromTopic = (t61) this.seventh;
                    nm4 packTabUi = (nm4) this.eighth;
                    o52 selectionState = (o52) this.sixth;
                    ColumnContentScope scope = (ColumnContentScope) o;
                    p71 composer = (p71) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // Back handling is enabled whenever the page mode is not dk3.Main. The
                        // close action is stored once with no key, since it only captures the
                        // pageMode holder, which stays the same object.
                        boolean backEnabled = (dk3) pageMode.getValue() != dk3.Main;
                        Object backRemembered = composer.P();
                        rn empty = b60.a;
                        if (backRemembered == empty) {
                            backRemembered = new lu2(pageMode, (byte) 26);
                            composer.m0(backRemembered);
                        }
                        iq.a(backEnabled, (NoArgCallback) backRemembered, composer, 48);
                        WeakHashMap insetsCache = go4.w;
                        // The same inset choice as variant 0. Here both branches open their group
                        // with d0, and the single q(false) after the if closes whichever was
                        // opened.
                        boolean skipInsetsPadding = (Boolean) yf4.i(composer).c.d.getValue();
                        z22 insetsModifier = w22.a;
                        z22 sizeModifier = pg3.f(pg3.d(insetsModifier, 1.0F), qt4.Y(0, composer));
                        if (skipInsetsPadding) {
                            composer.d0(-1230245496);
                        } else {
                            composer.d0(-1230244689);
                            fd insets = yf4.i(composer).e;
                            insetsModifier = mi0.H(insetsModifier, new au1(insets, 32));
                        }
                        composer.q(false);
                        z22 columnModifier = sizeModifier.d(insetsModifier);
                        ColumnLayoutPolicy measurePolicy = ColumnMeasurePolicies.a(tc4.g, ch.t, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        CurrentLocalMap localMap = composer.l();
                        z22 nodeModifier = es.E(composer, columnModifier);
                        ComposeUiNodeCompanion.c.getClass();
                        LayoutNodeFactory nodeFactory = nn1.W;
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        q92.P(ch.E, composer, measurePolicy);
                        q92.P(ch.D, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        q92.P(ch.F, composer, keyHash);
                        q92.J(composer, ch.G);
                        q92.P(ch.C, composer, nodeModifier);
                        // Ordinal 0 draws the main page with all its callbacks, 1 draws details,
                        // and 2 draws the selection view. Any other ordinal ends in the throw from
                        // hq2.c.
                        int ordinal = ((dk3) pageMode.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw hq2.c(composer, -1360545115, false);
                                }
                                composer.d0(-1360459817);
                                // The selection view gets the current jb0 value and the selected
                                // pack, plus a close action that is stored once.
                                jb0 selection = (jb0) selectionState.getValue();
                                Object closeRemembered = composer.P();
                                if (closeRemembered == empty) {
                                    closeRemembered = new lu2(pageMode, (byte) 25);
                                    composer.m0(closeRemembered);
                                }
                                w82.a(selection, selectedPack, (NoArgCallback) closeRemembered, onPackSelected, composer, 392);
                                composer.q(false);
                            } else {
                                composer.d0(-1360468676);
                                // The details view gets selectedPack only when it is an rj3; any
                                // other sj3, or null, reaches w82.o as null.
                                rj3 packDetails = selectedPack instanceof rj3 ? (rj3) selectedPack : null;
                                Object closeRemembered = composer.P();
                                if (closeRemembered == empty) {
                                    closeRemembered = new lu2(pageMode, (byte) 24);
                                    composer.m0(closeRemembered);
                                }
                                NoArgCallback onClose = (NoArgCallback) closeRemembered;
                                ArrayList topicDefaults = nm4.a;
                                w82.o(packDetails, packTabUi, onClose, onPackSelected, composer, 392);
                                composer.q(false);
                            }
                        } else {
                            composer.d0(-1360544128);
                            // The sync action wraps onPackSelected in an sb0 and is rebuilt only
                            // when that callback changes.
                            boolean syncChanged = composer.f(onPackSelected);
                            Object syncRemembered = composer.P();
                            if (syncChanged || syncRemembered == empty) {
                                syncRemembered = new sb0(onPackSelected, (byte) 7);
                                composer.m0(syncRemembered);
                            }
                            NoArgCallback onSync = (NoArgCallback) syncRemembered;
                            // The two nk3 actions share one key (the selected pack and
                            // onSelectOnlyFromTopic) and the same captures, and differ only in
                            // their last byte (0 or 1). Both are rebuilt whenever either key value
                            // changes.
                            boolean firstTopicChanged = composer.h(selectedPack) | composer.f(onSelectOnlyFromTopic);
                            Object firstTopicRemembered = composer.P();
                            if (firstTopicChanged || firstTopicRemembered == empty) {
                                firstTopicRemembered = new nk3(selectedPack, onSelectOnlyFromTopic, pageMode,
                                        selectionState, (byte) 0);
                                composer.m0(firstTopicRemembered);
                            }
                            t61 onTopicAction = (t61) firstTopicRemembered;
                            boolean secondTopicChanged = composer.h(selectedPack) | composer.f(onSelectOnlyFromTopic);
                            Object secondTopicRemembered = composer.P();
                            if (secondTopicChanged || secondTopicRemembered == empty) {
                                secondTopicRemembered = new nk3(selectedPack, onSelectOnlyFromTopic, pageMode,
                                        selectionState, (byte) 1);
                                composer.m0(secondTopicRemembered);
                            }
                            t61 onTopicSecondaryAction = (t61) secondTopicRemembered;
                            // A null onSelectOnlyFromTopic turns off the only-from-topic choice
                            // through this flag, while the nk3 actions above still capture the
                            // null value.
                            boolean canSelectOnlyFromTopic = onSelectOnlyFromTopic != null;
                            Object detailsRemembered = composer.P();
                            // The open-details and open-picker actions capture only the two o52
                            // holders, so each is built once and kept for the life of the slot.
                            if (detailsRemembered == empty) {
                                detailsRemembered = new lu2(pageMode, (byte) 23);
                                composer.m0(detailsRemembered);
                            }
                            NoArgCallback onOpenDetails = (NoArgCallback) detailsRemembered;
                            Object pickerRemembered = composer.P();
                            if (pickerRemembered == empty) {
                                pickerRemembered = new z31(selectionState, pageMode, (byte) 2);
                                composer.m0(pickerRemembered);
                            }
                            NoArgCallback onOpenPicker = (NoArgCallback) pickerRemembered;
                            // The xr select action captures onPackSelected together with both
                            // holders, and is keyed only on the callback.
                            boolean selectChanged = composer.f(onPackSelected);
                            Object selectRemembered = composer.P();
                            if (selectChanged || selectRemembered == empty) {
                                selectRemembered = new xr(onPackSelected, selectionState, pageMode, (byte) 1);
                                composer.m0(selectRemembered);
                            }
                            // The main page gets the caller's modifier, the selected pack, the
                            // pack list, the force-sync action and all the cached actions. The
                            // trailing integer is a flag word for w82.e and must follow its
                            // parameter order.
                            w82.e(modifier, selectedPack, packs, onForceSync, onSync, onTopicAction,
                                    onTopicSecondaryAction, canSelectOnlyFromTopic, onOpenDetails, onOpenPicker,
                                    (t61) selectRemembered, composer, 905969664);
                            composer.q(false);
                        }
                        // Closes the column node started by g0, after whichever page mode was
                        // drawn.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return re4.a;
                }
        }
    }
}
