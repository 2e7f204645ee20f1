/*
 * Emits the UI for whichever body kind selects, reading its captured values back from the slot
 * fields and returning y34.a. Each case first calls composer.U with bits of the changed argument,
 * and when that returns false only composer.X runs. Click handlers follow one pattern: the result
 * of composer.P() is reused unless it equals n50.a or an input check is true, and in that case a
 * new handler is built and passed to composer.m0. The constructors only fill fields, so c(...) can
 * run any number of times on one instance.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One of the composable bodies, chosen by kind when constructed: 0 the settings About group, 1 the
 * topic chooser sheet, 3 the word detail's more menu (CollectionPanelContent). Each constructor
 * stores its arguments into the shared slots in its own order, and the matching case in c(...) casts
 * them back with the same mapping. A change to one side needs the same change to the other, or the
 * casts fail at runtime. (Kind 2, the word detail header that nothing builds, stands in
 * SettingsPageContentKinds.)
 */
public final class SettingsPageContent implements s11 {
    // Picks which composable body c(...) runs; the other fields hold that body's captured values.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The one slot with a fixed type: each constructor sets it, and each case of c(...) reads it
     * as this.state instead of through a cast.
     */
    public final cz1 state;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    /**
     * Kind 0 fills the slots in parameter order, with state going to its own field; case 0 casts
     * them back in that same order.
     */
    public SettingsPageContent(NullaryFunction onFeedbackClick, String version, TopicSnapshot topicSnapshot, cz1 state, z90 scope, SettingsKeys settingsKeys, SyncBanner syncBanner, ServerUrlRepository serverUrlRepository, cz1 websiteState, Context context, cz1 versionState) {
        this.kind = 0;
        this.first = onFeedbackClick;
        this.second = version;
        this.third = topicSnapshot;
        this.state = state;
        this.fourth = scope;
        this.fifth = settingsKeys;
        this.sixth = syncBanner;
        this.seventh = serverUrlRepository;
        this.eighth = websiteState;
        this.ninth = context;
        this.tenth = versionState;
    }

    /**
     * Kind 1 scatters its parameters: primaryAction to first, title to second, topicChooser to
     * third, secondaryAction to fourth, pickerModel to fifth, topics to sixth, topicMap to
     * seventh, subtitle to eighth, onTopicClick to ninth and selectedTopics to tenth.
     */
    public SettingsPageContent(TopicCardItem topicChooser, cz1 state, String title, String subtitle, List selectedTopics, NullaryFunction primaryAction, NullaryFunction secondaryAction, PickerModel pickerModel, List topics, Map topicMap, r11 onTopicClick) {
        this.kind = 1;
        this.third = topicChooser;
        this.state = state;
        this.second = title;
        this.eighth = subtitle;
        this.tenth = selectedTopics;
        this.first = primaryAction;
        this.fourth = secondaryAction;
        this.fifth = pickerModel;
        this.sixth = topics;
        this.seventh = topicMap;
        this.ninth = onTopicClick;
    }

    /**
     * Kind 3 takes only cz1 values: menuExpanded goes to eighth, marksDialog to tenth and
     * deleteDialog to ninth, and the rest fill first through seventh in parameter order.
     */
    public SettingsPageContent(cz1 state, cz1 menuExpanded, cz1 marksDialog, cz1 addMarkDialog, cz1 topicsDialog, cz1 contextDialog, cz1 noteText, cz1 noteDialog, cz1 sourceDialog, cz1 quickActionsDialog, cz1 deleteDialog) {
        this.kind = 3;
        this.state = state;
        this.eighth = menuExpanded;
        this.tenth = marksDialog;
        this.first = addMarkDialog;
        this.second = topicsDialog;
        this.third = contextDialog;
        this.fourth = noteText;
        this.fifth = noteDialog;
        this.sixth = sourceDialog;
        this.seventh = quickActionsDialog;
        this.ninth = deleteDialog;
    }


    /**
     * Only kind 0 uses receiver, casting it to p20; kinds 1 and 3 ignore it. changedArg must be a
     * boxed Integer and composerArg a j21, or the casts throw ClassCastException.
     */
    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                NullaryFunction onFeedbackClick = (NullaryFunction) this.first;
                String version = (String) this.second;
                TopicSnapshot topicSnapshot = (TopicSnapshot) this.third;
                z90 scope = (z90) this.fourth;
                SettingsKeys settingsKeys = (SettingsKeys) this.fifth;
                SyncBanner syncBanner = (SyncBanner) this.sixth;
                ServerUrlRepository serverUrlRepository = (ServerUrlRepository) this.seventh;
                cz1 websiteState = (cz1) this.eighth;
                Context context = (Context) this.ninth;
                cz1 versionState = (cz1) this.tenth;
                p20 column = (p20) receiver;
                j21 composer = (j21) composerArg;
                int intValue = (Integer) changedArg;
                // The bits under mask 6 are filled in only when the caller left them zero: 4 when
                // composer.f(column) is true, 2 otherwise. For example, intValue 1 with
                // composer.f(column) true gives flags 5, and intValue 3 keeps flags 3.
                int flags = (intValue & 6) == 0 ? intValue | (composer.f(column) ? 4 : 2) : intValue;
                // composer.U gets bit 0 and whether the bits under 0x13 differ from 18: flags 18
                // gives false for the second argument, and flags 5 gives true because 5 & 0x13 is
                // 1.
                if (composer.U(flags & 1, (flags & 0x13) != 18)) {
                    // The feedback row passes onFeedbackClick straight through, with no check
                    // against composer.P().
                    String feedbackLabel = h92.O(R.string.settings_row_feedback, composer);
                    kw1 modifier = kw1.a;
                    gf0.m(feedbackLabel, yt1.w0(modifier, "settings_row_feedback"), null, onFeedbackClick, 0L, null, composer, 48, 52);
                    gf0.k(0, composer);
                    String versionLabel = h92.O(R.string.settings_row_version, composer);
                    nw1 versionModifier = yt1.w0(modifier, "settings_row_version");
                    cz1 state = this.state;
                    // Bitwise | makes all four checks run on every pass, whatever the earlier ones
                    // return; with || the later calls would be skipped.
                    boolean versionInvalid = composer.h(topicSnapshot) | composer.f(state) | composer.h(scope) | composer.h(settingsKeys);
                    Object onVersionClick = composer.P();
                    // When no check is true and composer.P() returned something other than n50.a,
                    // that returned object is used as the handler unchanged.
                    if (versionInvalid || onVersionClick == n50.a) {
                        // ModifyTagsSubMenu kind 6 captures the snapshot, scope, state, settings
                        // keys and versionState.
                        onVersionClick = new ModifyTagsSubMenu(topicSnapshot, scope, state, settingsKeys, versionState, (byte) 6);
                        composer.m0(onVersionClick);
                    }
                    gf0.m(versionLabel, versionModifier, version, (NullaryFunction) onVersionClick, 0L, null, composer, 432, 48);
                    // Each branch calls composer.d0 with its own key and ends with
                    // composer.q(false); only the non-null branch calls gf0.k and draws the
                    // banner.
                    if (syncBanner != null) {
                        composer.d0(252318037);
                        gf0.k(0, composer);
                        SyncBannerViews.banner(syncBanner, composer, 0);
                        composer.q(false);
                    } else {
                        composer.d0(252410293);
                        composer.q(false);
                    }
                    dt.l(cd1.d0(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, ((nb4) composer.j(lu3.e)).f, composer, 54, 0);
                    String websiteLabel = h92.O(R.string.settings_row_website, composer);
                    nw1 websiteModifier = yt1.w0(modifier, "settings_row_website");
                    // (flags & 0xe) == 4 is the check for column, which OpenWebsiteAction
                    // captures: flags 5 gives 4 and so true, while flags 2 or 3 give 2 and so
                    // false.
                    boolean websiteInvalid = composer.h(serverUrlRepository) | composer.f(websiteState) | ((flags & 0xe) == 4) | composer.h(context);
                    Object onWebsiteClick = composer.P();
                    if (websiteInvalid || onWebsiteClick == n50.a) {
                        onWebsiteClick = new OpenWebsiteAction(serverUrlRepository, column, websiteState, context);
                        composer.m0(onWebsiteClick);
                    }
                    gf0.m(websiteLabel, websiteModifier, null, (NullaryFunction) onWebsiteClick, 0L, null, composer, 48, 52);
                } else {
                    composer.X();
                }
                return y34.a;
            }
            case 1: {
                TopicCardItem topicChooser = (TopicCardItem) this.third;
                String title = (String) this.second;
                String subtitle = (String) this.eighth;
                List selectedTopics = (List) this.tenth;
                NullaryFunction primaryAction = (NullaryFunction) this.first;
                NullaryFunction secondaryAction = (NullaryFunction) this.fourth;
                PickerModel pickerModel = (PickerModel) this.fifth;
                List topics = (List) this.sixth;
                Map topicMap = (Map) this.seventh;
                r11 onTopicClick = (r11) this.ninth;
                j21 composer = (j21) composerArg;
                int intValue = (Integer) changedArg;
                // Unlike case 0, the changed value is not widened here; bit 0, and whether the
                // bits under 0x11 differ from 16, go to composer.U.
                if (composer.U(intValue & 1, (intValue & 0x11) != 16)) {
                    // chooserOpen is true whenever topicChooser is non-null, and bd1.f receives it
                    // together with the back handler.
                    boolean chooserOpen = topicChooser != null;
                    cz1 state = this.state;
                    boolean stateChanged = composer.f(state);
                    Object onBack = composer.P();
                    // The handler is rebuilt only when composer.f(state) is true or the slot holds
                    // n50.a; SettingsPage kind 11 captures just state.
                    if (stateChanged || onBack == n50.a) {
                        onBack = new SettingsPage(state, (byte) 11);
                        composer.m0(onBack);
                    }
                    bd1.f(chooserOpen, (NullaryFunction) onBack, composer, 0);
                    nw1 sized = SizeKt.e(SizeKt.d(kw1.a, 1.0F), li4.W(0, composer));
                    WeakHashMap insetViews = InsetsViews.w;
                    ye insets = h54.f(composer).e;
                    nw1 padded = gf0.J(sized, new SideLimitedWindowInsets(insets, 32));
                    o20 measurePolicy = ColumnPolicyFactory.a(o54.d, ni.t, composer, 0);
                    // The key hash is read from composer.T before composer.g0 runs and is boxed
                    // into keyHash for gb2.B.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalsMap locals = composer.l();
                    nw1 materialized = jy.I(composer, padded);
                    // From composer.g0 onward the calls run in a fixed order before any child:
                    // composer.k(ai1.W) or composer.p0, chosen by composer.S, then the gb2 calls
                    // for measure policy, locals, key hash and modifier. The children follow, and
                    // composer.q(true) after gf0.c ends the case.
                    composer.g0();
                    if (composer.S) {
                        composer.k(ai1.W);
                    } else {
                        composer.p0();
                    }
                    gb2.B(ni.E, composer, measurePolicy);
                    gb2.B(ni.D, composer, locals);
                    Integer keyHash = hashCode;
                    gb2.B(ni.F, composer, keyHash);
                    gb2.x(composer, ni.G);
                    gb2.B(ni.C, composer, materialized);
                    ComposableLambda navigationIcon;
                    // navigationIcon is null when there is no chooser, and otherwise a vs.W lambda
                    // over TitleNavigationIcon kind 28. Both branches call composer.d0 with their
                    // own key and then composer.q(false).
                    if (topicChooser == null) {
                        composer.d0(-497224588);
                        composer.q(false);
                        navigationIcon = null;
                    } else {
                        composer.d0(-497163487);
                        navigationIcon = vs.W(1264731730, new TitleNavigationIcon(state, (byte) 28), composer);
                        composer.q(false);
                    }
                    // The title bar is tagged topic_chooser_title, and its ComposeLambdaBlock kind
                    // 10 lambda captures the chooser and both actions.
                    TopicComposables.titleBar(title, "topic_chooser_title", navigationIcon,
                            vs.W(960849133, new ComposeLambdaBlock(topicChooser, primaryAction, secondaryAction, (byte) 10, false), composer), composer, 3120, 0);
                    r82.b(composer, SizeKt.e(kw1.a, 18.0F));
                    TopicComposables.selectionSummary(subtitle, selectedTopics, null, composer, 0, 4);
                    r82.b(composer, SizeKt.e(kw1.a, 16.0F));
                    dt.l(cd1.b0(kw1.a, 20.0F, 0.0F, 2), 0.0F, ((nb4) composer.j(lu3.e)).f, composer, 54, 0);
                    // gf0.c receives the chooser's topic name as its first argument, or null when
                    // topicChooser is null, under the label topicChooserPage. Its content lambda
                    // captures the picker, topics, state, primary action, topic map and click
                    // handler.
                    String targetText = topicChooser != null ? topicChooser.topic.name : null;
                    nw1 pageModifier = tt.t(SizeKt.d(new qi1(1.0F, true), 1.0F));
                    // Only the n50.a marker leads to building PageTransitionSpec kind 15; no input
                    // is checked.
                    Object transitionSpec = composer.P();
                    if (transitionSpec == n50.a) {
                        transitionSpec = new PageTransitionSpec((byte) 15);
                        composer.m0(transitionSpec);
                    }
                    gf0.c(targetText, pageModifier, (UnaryFunction) transitionSpec, null, "topicChooserPage", null,
                            vs.W(-1419236040, new TopicChooserPageContent(pickerModel, topics, state, primaryAction, topicMap, onTopicClick), composer), composer, 1597824);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return y34.a;
            }
            case 3: {
                cz1 menuExpanded = (cz1) this.eighth;
                cz1 marksDialog = (cz1) this.tenth;
                cz1 addMarkDialog = (cz1) this.first;
                cz1 topicsDialog = (cz1) this.second;
                cz1 contextDialog = (cz1) this.third;
                cz1 noteText = (cz1) this.fourth;
                cz1 noteDialog = (cz1) this.fifth;
                cz1 sourceDialog = (cz1) this.sixth;
                cz1 quickActionsDialog = (cz1) this.seventh;
                cz1 deleteDialog = (cz1) this.ninth;
                j21 composer = (j21) composerArg;
                int intValue = (Integer) changedArg;
                // Same test as case 1: for the second argument, changed 16 gives false and changed
                // 17 gives true, since 17 & 0x11 is 17.
                if (composer.U(intValue & 1, (intValue & 0x11) != 16)) {
                    // Each row pairs a tag and two bd1 lambdas with a click handler. Every row
                    // except the note row builds MenuItemClick from menuExpanded and that row's
                    // dialog state.
                    nw1 marksModifier = yt1.w0(kw1.a, "detail_menu_modify_marks");
                    ComposableLambdaBase marksText = bd1.B;
                    Object onMarks = composer.P();
                    // Only the n50.a marker leads to building here; unlike the note row, no input
                    // is checked.
                    if (onMarks == n50.a) {
                        // MenuItemClick kinds run in row order: marks 4, add mark 5, topics 6,
                        // context 7, source 8, quick actions 9 and delete 10.
                        onMarks = new MenuItemClick(menuExpanded, marksDialog, (byte) 4);
                        composer.m0(onMarks);
                    }
                    cc.b(marksText, (NullaryFunction) onMarks, marksModifier, bd1.C, false, null, null, composer, 3510, 496);
                    nw1 addMarkModifier = yt1.w0(kw1.a, "detail_menu_add_mark");
                    ComposableLambdaBase addMarkText = bd1.D;
                    Object onAddMark = composer.P();
                    if (onAddMark == n50.a) {
                        onAddMark = new MenuItemClick(menuExpanded, addMarkDialog, (byte) 5);
                        composer.m0(onAddMark);
                    }
                    cc.b(addMarkText, (NullaryFunction) onAddMark, addMarkModifier, bd1.E, false, null, null, composer, 3510, 496);
                    nw1 topicsModifier = yt1.w0(kw1.a, "detail_menu_topics");
                    ComposableLambdaBase topicsText = bd1.F;
                    Object onTopics = composer.P();
                    if (onTopics == n50.a) {
                        onTopics = new MenuItemClick(menuExpanded, topicsDialog, (byte) 6);
                        composer.m0(onTopics);
                    }
                    cc.b(topicsText, (NullaryFunction) onTopics, topicsModifier, bd1.G, false, null, null, composer, 3510, 496);
                    nw1 contextModifier = yt1.w0(kw1.a, "detail_menu_edit_context");
                    ComposableLambdaBase contextText = bd1.H;
                    Object onContext = composer.P();
                    if (onContext == n50.a) {
                        onContext = new MenuItemClick(menuExpanded, contextDialog, (byte) 7);
                        composer.m0(onContext);
                    }
                    cc.b(contextText, (NullaryFunction) onContext, contextModifier, bd1.I, false, null, null, composer, 3510, 496);
                    nw1 noteModifier = yt1.w0(kw1.a, "detail_menu_my_note");
                    ComposableLambdaBase noteLabel = bd1.J;
                    cz1 state = this.state;
                    // This is the only row in case 3 with an input check: when composer.f(state)
                    // is true, MyNoteMenuClick kind 1 is rebuilt, and it also captures noteText
                    // and noteDialog.
                    boolean stateChanged = composer.f(state);
                    Object onNote = composer.P();
                    if (stateChanged || onNote == n50.a) {
                        onNote = new MyNoteMenuClick(menuExpanded, state, noteText, noteDialog, (byte) 1);
                        composer.m0(onNote);
                    }
                    cc.b(noteLabel, (NullaryFunction) onNote, noteModifier, bd1.K, false, null, null, composer, 3462, 496);
                    nw1 sourceModifier = yt1.w0(kw1.a, "detail_menu_source");
                    ComposableLambdaBase sourceText = bd1.L;
                    Object onSource = composer.P();
                    if (onSource == n50.a) {
                        onSource = new MenuItemClick(menuExpanded, sourceDialog, (byte) 8);
                        composer.m0(onSource);
                    }
                    cc.b(sourceText, (NullaryFunction) onSource, sourceModifier, bd1.M, false, null, null, composer, 3510, 496);
                    nw1 quickActionsModifier = yt1.w0(kw1.a, "detail_menu_quick_actions");
                    ComposableLambdaBase quickActionsText = bd1.N;
                    Object onQuickActions = composer.P();
                    if (onQuickActions == n50.a) {
                        onQuickActions = new MenuItemClick(menuExpanded, quickActionsDialog, (byte) 9);
                        composer.m0(onQuickActions);
                    }
                    cc.b(quickActionsText, (NullaryFunction) onQuickActions, quickActionsModifier, bd1.O, false, null, null, composer, 3510, 496);
                    dt.l(null, 0.5F, ((nb4) composer.j(lu3.e)).f, composer, 48, 1);
                    nw1 deleteModifier = yt1.w0(kw1.a, "detail_menu_delete_word");
                    ComposableLambdaBase deleteText = bd1.P;
                    Object onDelete = composer.P();
                    if (onDelete == n50.a) {
                        onDelete = new MenuItemClick(menuExpanded, deleteDialog, (byte) 10);
                        composer.m0(onDelete);
                    }
                    cc.b(deleteText, (NullaryFunction) onDelete, deleteModifier, bd1.Q, false, null, null, composer, 3510, 496);
                } else {
                    composer.X();
                }
                return y34.a;
            }
            default:
                // Kind 2, and any other value, reaches this line, because the constructors set
                // only 0, 1 or 3.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
