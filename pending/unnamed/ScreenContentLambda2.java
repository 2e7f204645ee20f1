/*
 * Builds one of four Android UI bodies from a single class, chosen by the $id byte that each
 * constructor sets: an edit-marks page (id 0), the feedback, version, footer and website rows of a
 * settings list (id 1), a topic chooser page (id 2) and the word detail menu (id 3). Each
 * constructor packs its captures into the shared f$0..f$10 slots in its own order, and the
 * matching branch of f casts them back using that same layout. Every branch draws only when the U
 * check on the change bits passes and otherwise calls X. Click handlers are cached through P and
 * m0 and rebuilt only when a watched capture changes or the slot still holds the b60.a sentinel.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ScreenContentLambda2 implements y61 {
    /**
     * Selects the switch branch in f: 0, 1 and 2 have their own cases, and 3 (set only by the
     * uiState/viewModel constructor) falls into default.
     */
    public final byte $id;
    /**
     * The slots f$0 and f$2..f$10 are typed Object because each constructor stores different kinds
     * of values in them, so a slot's meaning depends on $id.
     */
    public final Object f$0;
    /**
     * The only slot with a concrete type; every constructor stores a state holder here, and every
     * branch reads it back as its `flow`.
     */
    public final o52 f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    public final Object f$7;
    public final Object f$8;
    public final Object f$9;
    public final Object f$10;

    /**
     * Layout for id 0, with parameters stored in slot order f$0..f$10. Branch 0 reads f$3 and f$10
     * back as sm3, so the o52 passed in must also be an sm3.
     */
    public ScreenContentLambda2(d02 state, o52 flow, fs0 owner, o52 extraFlow, o52 editFlow, NoArgCallback content, o52 items, gf3 snackbarHostState, NoArgCallback pickHandler, o52 model, o52 settings) {
        this.$id = (byte) 0;
        this.f$0 = state;
        this.f$1 = flow;
        this.f$2 = owner;
        this.f$3 = extraFlow;
        this.f$4 = editFlow;
        this.f$5 = content;
        this.f$6 = items;
        this.f$7 = snackbarHostState;
        this.f$8 = pickHandler;
        this.f$9 = model;
        this.f$10 = settings;
    }

    /**
     * Layout for id 3. The slots are filled out of parameter order (viewModel into f$0,
     * showNoteEditor into f$2, showDeleteWord into f$7), and the default branch reads them back
     * from exactly these slots, so changing one side means changing the other.
     */
    public ScreenContentLambda2(o52 uiState, er4 viewModel, o52 showMenu, o52 showModifyMarks, o52 showTopics, o52 showEditContext, o52 noteText, o52 showNoteEditor, o52 showSource, o52 showQuickActions, o52 showDeleteWord) {
        this.$id = (byte) 3;
        this.f$1 = uiState;
        this.f$0 = viewModel;
        this.f$3 = showMenu;
        this.f$4 = showModifyMarks;
        this.f$6 = showTopics;
        this.f$9 = showEditContext;
        this.f$10 = noteText;
        this.f$2 = showNoteEditor;
        this.f$5 = showSource;
        this.f$8 = showQuickActions;
        this.f$7 = showDeleteWord;
    }

    /**
     * Layout for id 1, again out of parameter order. For example, versionText goes to f$0 and
     * context to f$7, which branch 1 casts back to String and Context.
     */
    public ScreenContentLambda2(NoArgCallback onFeedback, String versionText, sd3 versionHandler, o52 uiState, cd0 scope, SettingsStore settingsStore, tf4 footer, RegionSettings regionSettings, o52 websiteState, Context context, o52 versionState) {
        this.$id = (byte) 1;
        this.f$5 = onFeedback;
        this.f$0 = versionText;
        this.f$6 = versionHandler;
        this.f$1 = uiState;
        this.f$9 = scope;
        this.f$10 = settingsStore;
        this.f$2 = footer;
        this.f$8 = regionSettings;
        this.f$3 = websiteState;
        this.f$7 = context;
        this.f$4 = versionState;
    }

    /**
     * Layout for id 2. onTopicClick sits in f$2 and selected in f$0, which may be null; branch 2
     * uses that null to decide whether a selection is active.
     */
    public ScreenContentLambda2(m94 selected, o52 uiState, String title, String subtitle, List tags, NoArgCallback onBack, NoArgCallback onDone, gf3 snackbarHostState, List topics, Map selection, x61 onTopicClick) {
        this.$id = (byte) 2;
        this.f$0 = selected;
        this.f$1 = uiState;
        this.f$3 = title;
        this.f$4 = subtitle;
        this.f$6 = tags;
        this.f$5 = onBack;
        this.f$8 = onDone;
        this.f$7 = snackbarHostState;
        this.f$9 = topics;
        this.f$10 = selection;
        this.f$2 = onTopicClick;
    }

    /**
     * Runs the branch picked by $id with the scope, composer and change-bit arguments, and always
     * returns re4.a after drawing or skipping.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        byte id = this.$id;
        w22 companion = w22.a;
        re4 unit = re4.a;
        // Sentinel compared by identity (==) with the value read through P. When they match, no
        // cached handler exists yet, so one is built and stored with m0.
        rn empty = b60.a;
        switch (id) {
            case 0:
                {
                    d02 state = (d02) this.f$0;
                    fs0 owner = (fs0) this.f$2;
                    sm3 extraFlow = (o52) this.f$3;
                    o52 editFlow = (o52) this.f$4;
                    NoArgCallback content = (NoArgCallback) this.f$5;
                    o52 items = (o52) this.f$6;
                    gf3 snackbarHostState = (gf3) this.f$7;
                    NoArgCallback pickHandler = (NoArgCallback) this.f$8;
                    o52 model = (o52) this.f$9;
                    sm3 settingsFlow = (o52) this.f$10;
                    ColumnContentScope scope = (ColumnContentScope) scopeArg;
                    p71 composer = (p71) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Draws only if U accepts the change bits. With changed = 16, (16 & 0x11) ==
                    // 16 makes the second argument false; with changed = 17 it is true. When U
                    // refuses, the else branch calls X instead.
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        sm3 flow = this.f$1;
                        // Because && binds tighter than ||, this is e || (state.a() && !extra).
                        // For example, e false, state.a() true and extraFlow false gives true.
                        boolean backEnabled = ((a02) flow.getValue()).e || state.a() && !(Boolean) extraFlow.getValue();
                        // The back handler is rebuilt when any of flow, owner or state is reported
                        // changed. Its last argument is always false here.
                        boolean invalid = composer.f(flow) | composer.h(owner) | composer.h(state);
                        Object onBack = composer.P();
                        if (invalid || onBack == empty) {
                            onBack = new d4((byte) 8, owner, state, flow, editFlow, false);
                            composer.m0(onBack);
                        }
                        iq.a(backEnabled, (NoArgCallback) onBack, composer, 0);
                        // Starts a full-width layout whose contents are padded by the insets from
                        // yf4.i(composer).e. Cases 0 and 2 share this layout sequence, differing
                        // only in the qt4.Y argument (1 here, 0 there).
                        z22 sized = pg3.f(pg3.d(companion, 1.0F), qt4.Y(1, composer));
                        WeakHashMap insetsHolders = go4.w;
                        fd insets = yf4.i(composer).e;
                        z22 padded = mi0.H(sized, new au1(insets, 32));
                        ColumnLayoutPolicy measurePolicy = ColumnMeasurePolicies.a(tc4.g, ch.t, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        CurrentLocalMap localMap = composer.l();
                        z22 materialized = es.E(composer, padded);
                        ComposeUiNodeCompanion.c.getClass();
                        // From g0 down to the P calls on ch.E, ch.D, ch.F and ch.C, the same
                        // sequence appears in case 2. S decides between k(nn1.W) and p0, and the
                        // q(true) after the page call comes after it.
                        composer.g0();
                        if (composer.S) {
                            composer.k(nn1.W);
                        } else {
                            composer.p0();
                        }
                        q92.P(ch.E, composer, measurePolicy);
                        q92.P(ch.D, composer, localMap);
                        Integer num = keyHash;
                        q92.P(ch.F, composer, num);
                        q92.J(composer, ch.G);
                        q92.P(ch.C, composer, materialized);
                        String markModifyTitle = l92.U(R.string.mark_modify_title, composer);
                        // The text area is built from pickHandler through l4 and handed to the
                        // page as its second argument.
                        q40 textZone = pp.W(-427399010, new l4(pickHandler, (byte) 7), composer);
                        String saveLabel = l92.U(R.string.dialog_save, composer);
                        // saveEnabled and saving are derived from the same us.n(model) result.
                        // Whenever it is true, saving is true and save is disabled, so both cannot
                        // be true at once.
                        boolean saveEnabled = state.a() && !us.n(model);
                        boolean saving = us.n(model);
                        // Each value here is a separate read of flow.getValue(), not one captured
                        // snapshot. The e field read last is the same flag that feeds backEnabled
                        // above.
                        String word = ((a02) flow.getValue()).a;
                        ArrayList marks = ((a02) flow.getValue()).b();
                        Integer selectedPartIndex = ((a02) flow.getValue()).c;
                        int draggingPartIndex = ((a02) flow.getValue()).d;
                        boolean draggingOverSelectedPart = ((a02) flow.getValue()).e;
                        StoreSnapshot settings = (StoreSnapshot) settingsFlow.getValue();
                        boolean invalid2 = composer.h(owner) | composer.f(items);
                        Object rememberedValue = composer.P();
                        // Unlike the handlers below, this one also watches items, because o4
                        // captures both owner and items.
                        if (invalid2 || rememberedValue == empty) {
                            rememberedValue = new o4(owner, items, (byte) 15);
                            composer.m0(rememberedValue);
                        }
                        x61 onSelectedRangeChange = (x61) rememberedValue;
                        boolean invalid3 = composer.h(owner);
                        Object rememberedValueB = composer.P();
                        if (invalid3 || rememberedValueB == empty) {
                            // Each bound handler names an owner method and its JVM descriptor. The
                            // first int is the parameter count (1 here, 3 for dragFocusedPart, 0
                            // for the finish/cancel ones), and the cast type after it follows that
                            // count: t61 for one, y61 for three, NoArgCallback for none.
                            rememberedValueB = new e(1, owner, fs0.class, "tapToken",
                                    "tapToken(Lapp/ciji/domain/occurrence/TextRange;)Lapp/ciji/ui/add/GestureFeedback;",
                                    0, (byte) 23);
                            composer.m0(rememberedValueB);
                        }
                        t61 onTapToken = (t61) (i71) rememberedValueB;
                        boolean invalid4 = composer.h(owner);
                        Object rememberedValueC = composer.P();
                        if (invalid4 || rememberedValueC == empty) {
                            rememberedValueC = new e(1, owner, fs0.class, "longPressToken",
                                    "longPressToken(Lapp/ciji/domain/occurrence/TextRange;)Lapp/ciji/ui/add/GestureFeedback;",
                                    0, (byte) 24);
                            composer.m0(rememberedValueC);
                        }
                        t61 onLongPressToken = (t61) (i71) rememberedValueC;
                        boolean invalid5 = composer.h(owner);
                        Object rememberedValueD = composer.P();
                        if (invalid5 || rememberedValueD == empty) {
                            // dragFocusedPart takes a MarkEdge and two ints and returns boolean,
                            // so it is cast to the three-argument y61.
                            rememberedValueD = new h5(3, owner, fs0.class, "dragFocusedPart",
                                    "dragFocusedPart(Lapp/ciji/ui/components/MarkEdge;II)Z", 0, (byte) 2);
                            composer.m0(rememberedValueD);
                        }
                        y61 onDragFocusedPart = (y61) (i71) rememberedValueD;
                        boolean invalid6 = composer.h(owner);
                        Object rememberedValueE = composer.P();
                        if (invalid6 || rememberedValueE == empty) {
                            rememberedValueE = new g5(0, owner, fs0.class, "finishDraggingPart", "finishDraggingPart()V", 0, (byte) 18);
                            composer.m0(rememberedValueE);
                        }
                        NoArgCallback onFinishDraggingPart = (NoArgCallback) (i71) rememberedValueE;
                        boolean invalid7 = composer.h(owner);
                        Object rememberedValueF = composer.P();
                        if (invalid7 || rememberedValueF == empty) {
                            rememberedValueF = new e(1, owner, fs0.class, "focusPick", "focusPick(I)V", 0, (byte) 25);
                            composer.m0(rememberedValueF);
                        }
                        t61 onFocusPick = (t61) (i71) rememberedValueF;
                        boolean invalid8 = composer.h(owner);
                        Object rememberedValueG = composer.P();
                        if (invalid8 || rememberedValueG == empty) {
                            // onPartRangeChange is a p over owner rather than a named method
                            // reference, and it is cached under the same owner-only check.
                            rememberedValueG = new p(owner, (byte) 17);
                            composer.m0(rememberedValueG);
                        }
                        x61 onPartRangeChange = (x61) rememberedValueG;
                        boolean invalid9 = composer.h(owner);
                        Object rememberedValueH = composer.P();
                        if (invalid9 || rememberedValueH == empty) {
                            rememberedValueH = new e(1, owner, fs0.class, "removePick", "removePick(I)V", 0, (byte) 26);
                            composer.m0(rememberedValueH);
                        }
                        t61 onRemovePick = (t61) (i71) rememberedValueH;
                        boolean invalid10 = composer.h(owner);
                        Object rememberedValueI = composer.P();
                        if (invalid10 || rememberedValueI == empty) {
                            rememberedValueI = new g5(0, owner, fs0.class, "cancelAddingPart", "cancelAddingPart()V", 0, (byte) 16);
                            composer.m0(rememberedValueI);
                        }
                        NoArgCallback onCancelAddingPart = (NoArgCallback) (i71) rememberedValueI;
                        boolean invalid11 = composer.h(owner);
                        Object rememberedValueJ = composer.P();
                        if (invalid11 || rememberedValueJ == empty) {
                            rememberedValueJ = new g5(0, owner, fs0.class, "finishAddingPart", "finishAddingPart()V", 0, (byte) 17);
                            composer.m0(rememberedValueJ);
                        }
                        NoArgCallback onFinishAddingPart = (NoArgCallback) (i71) rememberedValueJ;
                        // The page modifier comes from q92.O with snackbarHostState.
                        // "edit_marks_page" and "edit_marks_save" are passed below as fixed test
                        // tags.
                        z22 pageModifier = q92.O(companion, snackbarHostState);
                        StoreSnapshot defaults = StoreSnapshot.c;
                        xz1.g(markModifyTitle, textZone, saveLabel, saveEnabled, saving, content, word, marks, selectedPartIndex,
                                draggingPartIndex, draggingOverSelectedPart, settings, onSelectedRangeChange, onTapToken,
                                onLongPressToken, onDragFocusedPart, onFinishDraggingPart, onFocusPick, onPartRangeChange,
                                onRemovePick, onCancelAddingPart, onFinishAddingPart, true, pageModifier, null, null, null,
                                "edit_marks_page", "edit_marks_save", null, composer, 48, 113246592, 654311424);
                        // Closes the layout opened with g0 above.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 1:
                {
                    NoArgCallback onFeedback = (NoArgCallback) this.f$5;
                    String versionText = (String) this.f$0;
                    sd3 versionHandler = (sd3) this.f$6;
                    cd0 coroutineScope = (cd0) this.f$9;
                    SettingsStore settingsStore = (SettingsStore) this.f$10;
                    tf4 footer = (tf4) this.f$2;
                    RegionSettings regionSettings = (RegionSettings) this.f$8;
                    o52 websiteState = (o52) this.f$3;
                    Context context = (Context) this.f$7;
                    o52 versionState = (o52) this.f$4;
                    ColumnContentScope scope = (ColumnContentScope) scopeArg;
                    p71 composer = (p71) composerArg;
                    int $dirty = (Integer) changedArg;
                    scope.getClass();
                    // If bits 1 and 2 (mask 6) are unset, the scope is checked here: f(scope) true
                    // adds 4, false adds 2. For example, dirty 0 with f true becomes 4, and 4 &
                    // 0x13 == 0 != 18 lets the branch draw.
                    if (($dirty & 6) == 0) {
                        $dirty |= composer.f(scope) ? 4 : 2;
                    }
                    // Starting from dirty = 18, the mask-6 step is skipped because 18 & 6 == 2,
                    // and 18 & 0x13 == 18, so U gets false for its second argument.
                    if (composer.U($dirty & 1, ($dirty & 0x13) != 18)) {
                        String settingsLabel = l92.U(R.string.settings_row_feedback, composer);
                        // Feedback row tagged "settings_row_feedback", with no trailing value text
                        // (third argument null) and onFeedback as its click.
                        mi0.k(settingsLabel, TestTagModifier.j0(companion, "settings_row_feedback"), null, onFeedback, 0L, null, composer, 48, 52);
                        mi0.i(0, composer);
                        String versionLabel = l92.U(R.string.settings_row_version, composer);
                        z22 versionTag = TestTagModifier.j0(companion, "settings_row_version");
                        boolean versionChanged = composer.h(versionHandler);
                        o52 flow = this.f$1;
                        // The version click is rebuilt when versionHandler, flow, coroutineScope
                        // or settingsStore report a change. versionState is captured by j4 but is
                        // not part of this check.
                        boolean invalid = versionChanged | composer.f(flow) | composer.h(coroutineScope) | composer.h(settingsStore);
                        Object onVersionClick = composer.P();
                        if (invalid || onVersionClick == empty) {
                            onVersionClick = new j4(versionHandler, coroutineScope, flow, settingsStore, versionState, (byte) 12);
                            composer.m0(onVersionClick);
                        }
                        // The version row is the only row here that passes a value text
                        // (versionText) as its third argument.
                        mi0.k(versionLabel, versionTag, versionText, (NoArgCallback) onVersionClick, 0L, null, composer, 432, 48);
                        // Both branches open with d0 under their own key and close with q(false),
                        // so the footer and no-footer paths make the same pair of calls. Only a
                        // non-null footer adds a divider and the tc4.q content.
                        if (footer != null) {
                            composer.d0(-1806747516);
                            mi0.i(0, composer);
                            tc4.q(footer, composer, 0);
                            composer.q(false);
                        } else {
                            composer.d0(-1806655260);
                            composer.q(false);
                        }
                        // Separator 0.5 thick in the separator color of the WcExtraColors read
                        // through ExtraColorsLocal.e, inset 16 on the start side by mi0.D.
                        wr.h(mi0.D(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, ((WcExtraColors) composer.j(ExtraColorsLocal.e)).separator, composer, 54, 0);
                        String websiteLabel = l92.U(R.string.settings_row_website, composer);
                        z22 websiteTag = TestTagModifier.j0(companion, "settings_row_website");
                        // The check (dirty & 0xe) == 4 holds exactly when the scope step above
                        // added 4. It joins the watch list because n2 captures this call's scope,
                        // not a field.
                        boolean invalid2 = composer.h(regionSettings) | composer.f(websiteState) | (($dirty & 0xe) == 4) | composer.h(context);
                        Object onWebsiteClick = composer.P();
                        if (invalid2 || onWebsiteClick == empty) {
                            onWebsiteClick = new n2(regionSettings, scope, websiteState, context);
                            composer.m0(onWebsiteClick);
                        }
                        mi0.k(websiteLabel, websiteTag, null, (NoArgCallback) onWebsiteClick, 0L, null, composer, 48, 52);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 2:
                {
                    m94 selected = (m94) this.f$0;
                    String title = (String) this.f$3;
                    String subtitle = (String) this.f$4;
                    List tags = (List) this.f$6;
                    NoArgCallback onBack = (NoArgCallback) this.f$5;
                    NoArgCallback onDone = (NoArgCallback) this.f$8;
                    gf3 snackbarHostState = (gf3) this.f$7;
                    List topics = (List) this.f$9;
                    Map selection = (Map) this.f$10;
                    x61 onTopicClick = (x61) this.f$2;
                    ColumnContentScope scope = (ColumnContentScope) scopeArg;
                    p71 composer = (p71) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        // A non-null selected both enables the dismiss handler passed to iq.a and
                        // adds the header action below.
                        boolean hasSelection = selected != null;
                        o52 flow = this.f$1;
                        boolean invalidModel = composer.f(flow);
                        Object onDismissRequest = composer.P();
                        if (invalidModel || onDismissRequest == empty) {
                            // The dismiss handler captures only flow, so it is rebuilt only when
                            // flow is reported changed.
                            onDismissRequest = new fp3(flow, (byte) 8);
                            composer.m0(onDismissRequest);
                        }
                        iq.a(hasSelection, (NoArgCallback) onDismissRequest, composer, 0);
                        z22 sized = pg3.f(pg3.d(companion, 1.0F), qt4.Y(0, composer));
                        WeakHashMap insetsHolders = go4.w;
                        fd insets = yf4.i(composer).e;
                        z22 padded = mi0.H(sized, new au1(insets, 32));
                        ColumnLayoutPolicy measurePolicy = ColumnMeasurePolicies.a(tc4.g, ch.t, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        CurrentLocalMap localMap = composer.l();
                        z22 materialized = es.E(composer, padded);
                        ComposeUiNodeCompanion.c.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nn1.W);
                        } else {
                            composer.p0();
                        }
                        q92.P(ch.E, composer, measurePolicy);
                        q92.P(ch.D, composer, localMap);
                        Integer num = keyHash;
                        q92.P(ch.F, composer, num);
                        q92.J(composer, ch.G);
                        q92.P(ch.C, composer, materialized);
                        q40 headerAction;
                        // Each path opens with its own d0 key and closes with q(false). A null
                        // selected leaves headerAction null, which ra4.j receives as-is.
                        if (selected == null) {
                            composer.d0(-497224588);
                            composer.q(false);
                            headerAction = null;
                        } else {
                            composer.d0(-497163487);
                            headerAction = pp.W(1264731730, new ia4(flow, (byte) 1), composer);
                            composer.q(false);
                        }
                        // The title is tagged "topic_chooser_title". Its trailing content jh gets
                        // selected, onBack and onDone, so it can tell the two states apart.
                        ra4.j(title, "topic_chooser_title", headerAction,
                                pp.W(960849133, new jh(selected, onBack, onDone, (byte) 6), composer), composer, 3120, 0);
                        // Vertical gaps of 18 and 16 surround the subtitle and tag row, followed
                        // by a separator with a 20 inset from mi0.B.
                        SpacerKt.c(composer, pg3.f(companion, 18.0F));
                        ra4.b(subtitle, tags, null, composer, 0, 4);
                        SpacerKt.c(composer, pg3.f(companion, 16.0F));
                        wr.h(mi0.B(companion, 20.0F, 0.0F, 2), 0.0F, ((WcExtraColors) composer.j(ExtraColorsLocal.e)).separator, composer, 54, 0);
                        // The key is selected.a.a when something is selected, otherwise null, and
                        // it is passed as the first argument to the list call below.
                        String selectedKey = selected != null ? selected.a.a : null;
                        z22 listModifier = db0.m(pg3.d(new do1(1.0F, true), 1.0F));
                        // This cache has no invalid flag, so the b24 is built only on the first
                        // pass and then reused for as long as the slot holds it.
                        Object keyOf = composer.P();
                        if (keyOf == empty) {
                            keyOf = new b24((byte) 17);
                            composer.m0(keyOf);
                        }
                        // The list, tagged "topicChooserPage", gets its items from ja4, which
                        // captures snackbarHostState, topics, flow, onBack, selection and
                        // onTopicClick.
                        mi0.d(selectedKey, listModifier, (t61) keyOf, null, "topicChooserPage", null,
                                pp.W(-1419236040, new ja4(snackbarHostState, topics, flow, onBack, selection, onTopicClick), composer),
                                composer, 1597824);
                        // Closes the layout opened with g0 in this case.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            default:
                {
                    er4 viewModel = (er4) this.f$0;
                    o52 showMenu = (o52) this.f$3;
                    o52 showModifyMarks = (o52) this.f$4;
                    o52 showTopics = (o52) this.f$6;
                    o52 showEditContext = (o52) this.f$9;
                    o52 noteText = (o52) this.f$10;
                    o52 showNoteEditor = (o52) this.f$2;
                    o52 showSource = (o52) this.f$5;
                    o52 showQuickActions = (o52) this.f$8;
                    o52 showDeleteWord = (o52) this.f$7;
                    ColumnContentScope scope = (ColumnContentScope) scopeArg;
                    p71 composer = (p71) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        z22 modifyMarksTag = TestTagModifier.j0(companion, "detail_menu_modify_marks");
                        q40 modifyMarksText = fg4.G;
                        // Each plain menu item pairs showMenu with its own flag through z31, told
                        // apart by the byte (3 modify marks, 5 topics, 6 edit context, 7 source, 8
                        // quick actions, 4 delete). These are cached only on the empty check, so
                        // they are built once.
                        Object onModifyMarks = composer.P();
                        if (onModifyMarks == empty) {
                            onModifyMarks = new z31(showMenu, showModifyMarks, (byte) 3);
                            composer.m0(onModifyMarks);
                        }
                        // Every item passes its fixed text from fg4, its cached click, its test
                        // tag and a second fg4 value to ka.b, keeping the same argument order
                        // throughout.
                        ka.b(modifyMarksText, (NoArgCallback) onModifyMarks, modifyMarksTag, fg4.H, false, null, null, composer, 3510, 496);
                        z22 topicsTag = TestTagModifier.j0(companion, "detail_menu_topics");
                        q40 topicsText = fg4.I;
                        Object onTopics = composer.P();
                        if (onTopics == empty) {
                            onTopics = new z31(showMenu, showTopics, (byte) 5);
                            composer.m0(onTopics);
                        }
                        ka.b(topicsText, (NoArgCallback) onTopics, topicsTag, fg4.J, false, null, null, composer, 3510, 496);
                        z22 editContextTag = TestTagModifier.j0(companion, "detail_menu_edit_context");
                        q40 editContextText = fg4.K;
                        Object onEditContext = composer.P();
                        if (onEditContext == empty) {
                            onEditContext = new z31(showMenu, showEditContext, (byte) 6);
                            composer.m0(onEditContext);
                        }
                        ka.b(editContextText, (NoArgCallback) onEditContext, editContextTag, fg4.L, false, null, null, composer, 3510, 496);
                        z22 myNoteTag = TestTagModifier.j0(companion, "detail_menu_my_note");
                        q40 myNoteText = fg4.M;
                        // My note is the one fixed item whose click watches flow. vt3 captures
                        // showMenu, flow, noteText and showNoteEditor, so it is rebuilt when flow
                        // changes.
                        o52 flow = this.f$1;
                        boolean flowChanged = composer.f(flow);
                        Object onMyNote = composer.P();
                        if (flowChanged || onMyNote == empty) {
                            onMyNote = new vt3(showMenu, flow, noteText, showNoteEditor, (byte) 1);
                            composer.m0(onMyNote);
                        }
                        ka.b(myNoteText, (NoArgCallback) onMyNote, myNoteTag, fg4.N, false, null, null, composer, 3462, 496);
                        z22 sourceTag = TestTagModifier.j0(companion, "detail_menu_source");
                        q40 sourceText = fg4.O;
                        Object onSource = composer.P();
                        if (onSource == empty) {
                            onSource = new z31(showMenu, showSource, (byte) 7);
                            composer.m0(onSource);
                        }
                        ka.b(sourceText, (NoArgCallback) onSource, sourceTag, fg4.P, false, null, null, composer, 3510, 496);
                        z22 quickActionsTag = TestTagModifier.j0(companion, "detail_menu_quick_actions");
                        q40 quickActionsText = fg4.Q;
                        Object onQuickActions = composer.P();
                        if (onQuickActions == empty) {
                            onQuickActions = new z31(showMenu, showQuickActions, (byte) 8);
                            composer.m0(onQuickActions);
                        }
                        ka.b(quickActionsText, (NoArgCallback) onQuickActions, quickActionsTag, fg4.R, false, null, null, composer, 3510, 496);
                        // The focus and suspended toggles appear only when the d field of the
                        // current WordDetailUiState is non-null. Otherwise the else path makes
                        // only the d0 and q(false) pair.
                        if (((WordDetailUiState) flow.getValue()).d != null) {
                            composer.d0(241951967);
                            wr.h(null, 0.5F, ((WcExtraColors) composer.j(ExtraColorsLocal.e)).separator, composer, 48, 1);
                            z22 toggleFocusTag = TestTagModifier.j0(companion, "detail_menu_toggle_focus");
                            // Toggle texts come from flow through ia4 (bytes 3 and 4), so they
                            // follow the current state. The suspended item also builds its fourth
                            // argument this way (byte 2), where fixed items use a constant.
                            q40 toggleFocusText = pp.W(1133517241, new ia4(flow, (byte) 3), composer);
                            boolean viewModelChanged = composer.h(viewModel);
                            Object onToggleFocus = composer.P();
                            if (viewModelChanged || onToggleFocus == empty) {
                                // Both toggle clicks capture viewModel and showMenu through xp4
                                // with bytes 1 and 2, and are rebuilt when viewModel is reported
                                // changed.
                                onToggleFocus = new xp4(viewModel, showMenu, (byte) 1);
                                composer.m0(onToggleFocus);
                            }
                            ka.b(toggleFocusText, (NoArgCallback) onToggleFocus, toggleFocusTag, fg4.S, false, null, null, composer, 3462, 496);
                            z22 toggleSuspendedTag = TestTagModifier.j0(companion, "detail_menu_toggle_suspended");
                            q40 toggleSuspendedText = pp.W(1865404976, new ia4(flow, (byte) 4), composer);
                            boolean viewModelChanged2 = composer.h(viewModel);
                            Object onToggleSuspended = composer.P();
                            if (viewModelChanged2 || onToggleSuspended == empty) {
                                onToggleSuspended = new xp4(viewModel, showMenu, (byte) 2);
                                composer.m0(onToggleSuspended);
                            }
                            ka.b(toggleSuspendedText, (NoArgCallback) onToggleSuspended, toggleSuspendedTag,
                                    pp.W(-1750816205, new ia4(flow, (byte) 2), composer), false, null, null, composer,
                                    3462, 496);
                            composer.q(false);
                        } else {
                            composer.d0(244032532);
                            composer.q(false);
                        }
                        // This separator is always drawn, so delete stays set apart whether or not
                        // the toggle block above was shown.
                        wr.h(null, 0.5F, ((WcExtraColors) composer.j(ExtraColorsLocal.e)).separator, composer, 48, 1);
                        z22 deleteWordTag = TestTagModifier.j0(companion, "detail_menu_delete_word");
                        q40 deleteWordText = fg4.T;
                        Object onDeleteWord = composer.P();
                        if (onDeleteWord == empty) {
                            onDeleteWord = new z31(showMenu, showDeleteWord, (byte) 4);
                            composer.m0(onDeleteWord);
                        }
                        // Delete is the last item in the menu; its click pairs showMenu with
                        // showDeleteWord.
                        ka.b(deleteWordText, (NoArgCallback) onDeleteWord, deleteWordTag, fg4.U, false, null, null, composer, 3510, 496);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }
}
