/*
 * Renders one of three composable bodies per invoke, chosen by kind: a scrollable row of mark
 * chips for an upload (0), a row of editable part chips with an add button (1), and a scrollable
 * row of quick-action buttons with a manage button (any kind outside 0 to 3). Each constructor
 * fixes kind and spreads its arguments over the Object fields in its own order, which the matching
 * branch casts back. Kinds 2 and 3 throw IllegalArgumentException. Click handlers are stored as
 * remembered values and built again only on first composition or when their listed inputs change.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

import java.util.Iterator;
import java.util.List;

// ComposableSlot's kinds 0, 1 and 4 (built by nobody), moved here verbatim.
// Holds the captured arguments of several composable content bodies; kind selects which body invoke renders.
public final class ComposableSlotKinds implements ContentRenderer {
    /**
     * Set by the three shown constructors, to 0, 1 or 4 only.
     */
    public final byte kind;
    public final Object first;
    /**
     * Used in every branch: in kind 0 it goes to TokenKeyFactory for each chip's label and parts,
     * in kind 1 it prefixes the keys of the part chips and the add button, and in the default
     * branch it is passed to, and change-checked for, each QuickActionHandler.
     */
    public final String keyPrefix;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1: second holds the list of parts being edited, third the text the parts index into,
     * fifth a flag state, and sixth the id of the selected part.
     */
    public ComposableSlotKinds(EditMode editMode, String str, MutableState mutableState, String str2, Owner owner, MutableState mutableState2, MutableState mutableState3) {
        this.kind = (byte) 1;
        this.first = editMode;
        this.keyPrefix = str;
        this.second = mutableState;
        this.third = str2;
        this.fourth = owner;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
    }

    /**
     * Kind 0: the list goes to second and the selected index to third; a null index means no chip
     * is selected.
     */
    public ComposableSlotKinds(Upload upload, List list, String str, Integer num, ChipColors chipColors, SuspendFunction suspendFunction, ConnectionInfo connectionInfo) {
        this.kind = (byte) 0;
        this.first = upload;
        this.second = list;
        this.keyPrefix = str;
        this.third = num;
        this.fourth = chipColors;
        this.fifth = suspendFunction;
        this.sixth = connectionInfo;
    }

    /**
     * Kind 4, which lands in the default branch: the Context goes to third, and the three trailing
     * states go to fourth, fifth and sixth.
     */
    public ComposableSlotKinds(ProfileRequest profileRequest, MutableState mutableState, Context context, String str, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = (byte) 4;
        this.first = profileRequest;
        this.second = mutableState;
        this.third = context;
        this.keyPrefix = str;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
        this.sixth = mutableState4;
    }

    @Override // unnamed.ContentRenderer
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ColorSpace colorSpace = ColorSpace.INSTANCE;
        NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        // The value rememberedValue returns for a slot never written; each branch compares against
        // it to create its handlers on first composition.
        EdgeTreatment edgeTreatment = ComposerConstants.EMPTY;
        Object obj4 = this.sixth;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        Object obj8 = this.second;
        Object obj9 = this.first;
        switch (i) {
            case 0:
                Upload upload = (Upload) obj9;
                List list = (List) obj8;
                Integer num = (Integer) obj7;
                ChipColors chipColors = (ChipColors) obj6;
                SuspendFunction suspendFunction = (SuspendFunction) obj5;
                ConnectionInfo connectionInfo = (ConnectionInfo) obj4;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The second argument is false only when changed & 17 equals 16. For example, 16
                // gives false and 17 gives true; a false result from shouldRender skips to the
                // group end.
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    Sizing sizing = Dp.FILL_WIDTH;
                    sizing.getClass();
                    upload.getClass();
                    // Full width with a fill spec, a chip position rule bound to the upload,
                    // scrolling tied to the upload, and horizontal padding of 8.
                    ComposeModifier composeModifierV = ObjectsKt.paddingSymmetric(Motion.scrollable(ObjectsKt.withRule(ModifierFactory.combine(sizing, new FillSpec((byte) 9)), new ChipPositionRule(upload, (byte) 1)), upload, 14), 8.0f, 0.0f, 2);
                    HorizontalBias shape = AppLog.ROW_ALIGNMENT;
                    StableHolder stableHolder = new StableHolder(4.0f, true, new Logger2((byte) 1));
                    State stateA = StateKt.rowPolicy(stableHolder, shape, composer, 54);
                    int i3 = Long.hashCode(composer.compoundKey);
                    Composition compositionL = composer.currentComposition();
                    ComposeModifier composeModifierI = CoroutineUtils.materialize(composer, composeModifierV);
                    ComposerKt.COMPANION.getClass();
                    // A node is created while inserting and reused otherwise; the DelayKt setters
                    // then configure that node, so they must follow this step.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    DelayKt.set(AppLog.SET_MEASURE_POLICY, composer, stateA);
                    DelayKt.set(AppLog.SET_LOCALS, composer, compositionL);
                    Integer numValueOf = Integer.valueOf(i3);
                    DelayKt.set(AppLog.SET_KEY_HASH, composer, numValueOf);
                    DelayKt.applyHash(composer, AppLog.APPLY_KEY_HASH);
                    DelayKt.set(AppLog.SET_MODIFIER, composer, composeModifierI);
                    composer.startGroup(-958666377);
                    int i4 = 0;
                    for (Object obj10 : list) {
                        int i5 = i4 + 1;
                        // Guards the running index against wrapping past Integer.MAX_VALUE before
                        // it is used as a chip position.
                        if (i4 < 0) {
                            ColumnListUtil.throwIndexOverflow();
                            throw null;
                        }
                        WordMark wordMark = (WordMark) obj10;
                        // Each chip sits in a group keyed by its mark object, so its remembered
                        // actions are stored under that mark.
                        composer.startKeyedGroup(-2091643501, wordMark);
                        String str = keyPrefix;
                        String strR = TokenKeyFactory.label(wordMark, str);
                        List list2 = (List) TokenKeyFactory.parts(wordMark, str).second;
                        boolean zB = wordMark.isEnabled();
                        // A chip is selected only when num is non-null and equals its index; for
                        // example, num = 2 selects the third chip.
                        boolean z = num != null && i4 == num.intValue();
                        long color = chipColors.color;
                        // The click action is rebuilt when the suspend function, the index or the
                        // mark instance changes.
                        boolean zD = composer.changed(suspendFunction) | composer.changedInt(i4) | composer.changedInstance(wordMark);
                        Object objP9 = composer.rememberedValue();
                        if (zD || objP9 == edgeTreatment) {
                            objP9 = new MarkClickAction(suspendFunction, i4, wordMark);
                            composer.updateRememberedValue(objP9);
                        }
                        Provider provider = (Provider) objP9;
                        // The index action depends only on connectionInfo and the index.
                        boolean zF = composer.changed(connectionInfo);
                        boolean zD2 = zF | composer.changedInt(i4);
                        Object objP10 = composer.rememberedValue();
                        if (zD2 || objP10 == edgeTreatment) {
                            objP10 = new MarkIndexAction(connectionInfo, i4, (byte) 0);
                            composer.updateRememberedValue(objP10);
                        }
                        AddWordComposablesKt.markChip(strR, list2, zB, z, color, provider, (Provider) objP10, Strings.concat("add_mark_chip_", i4), composer, 0);
                        composer.endGroup(false);
                        i4 = i5;
                    }
                    // The first call closes the group around the loop, and endGroup(true) closes
                    // the row node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                EditMode editMode = (EditMode) obj9;
                MutableState mutableState = (MutableState) obj8;
                String str2 = (String) obj7;
                Owner owner = (Owner) obj6;
                MutableState mutableState2 = (MutableState) obj5;
                MutableState mutableState3 = (MutableState) obj4;
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.startGroup(1808681435);
                    String str = keyPrefix;
                    int i6 = 0;
                    // Iterates the current value of the parts state; each part becomes one chip.
                    for (Object obj11 : (List) mutableState.getValue()) {
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            ColumnListUtil.throwIndexOverflow();
                            throw null;
                        }
                        MarkEditState markEditState = (MarkEditState) obj11;
                        WordRange wordRange = markEditState.range;
                        // The chip text is the trimmed slice of str2 from the range start to its
                        // end; the range must lie within str2, or substring throws
                        // StringIndexOutOfBoundsException.
                        String string = StringTrimmer.trim(str2.substring(wordRange.start, wordRange.end())).toString();
                        boolean z2 = ((List) mutableState.getValue()).size() > 1;
                        TypographyScheme typographyScheme = (TypographyScheme) composer2.consume(AppTheme.LOCAL_SCHEME);
                        boolean z3 = typographyScheme.isDark;
                        // The chip colour is chosen from four constants by two flags: whether
                        // there is more than one part, and whether the theme is dark.
                        long j = z2 ? FlowUtil.color(z3 ? 4293615872L : 4294934528L) : FlowUtil.color(z3 ? 4294960384L : 4294953984L);
                        boolean zR = JsonErrors.isTrue(mutableState2);
                        boolean z4 = false;
                        // A part is highlighted only when the flag in mutableState2 is not set and
                        // its id equals the selected id. For example, a selection of 7 highlights
                        // the part with id 7, and a null selection highlights none.
                        if (!zR) {
                            int i8 = markEditState.id;
                            Integer num2 = (Integer) mutableState3.getValue();
                            if (num2 != null && i8 == num2.intValue()) {
                                z4 = true;
                            }
                        }
                        boolean zH = composer2.changedInstance(markEditState);
                        Object objP = composer2.rememberedValue();
                        if (zH || objP == edgeTreatment) {
                            objP = new ActionTask2(markEditState, mutableState3, mutableState2, (byte) 13);
                            composer2.updateRememberedValue(objP);
                        }
                        Provider provider2 = (Provider) objP;
                        // The remove action is rebuilt when the owner or the part instance
                        // changes.
                        boolean zH2 = composer2.changedInstance(owner) | composer2.changedInstance(markEditState);
                        Object objP2 = composer2.rememberedValue();
                        if (zH2 || objP2 == edgeTreatment) {
                            objP2 = new DispatchTask((byte) 9, markEditState, owner, mutableState, mutableState3, false);
                            composer2.updateRememberedValue(objP2);
                        }
                        // With keyPrefix "mark", the part at index 1 gets the keys "mark_part_1"
                        // and "mark_remove_1".
                        FlowUtil.partChip(string, j, z4, provider2, (Provider) objP2, str + "_part_" + i6, str + "_remove_" + i6, 0L, composer2, 0);
                        i6 = i7;
                    }
                    composer2.endGroup(false);
                    // The add button is left out only when all three hold: the mode is not Modify,
                    // the list is empty and the flag is not set. In Modify mode it always appears.
                    if (editMode != EditMode.Modify && ((List) mutableState.getValue()).isEmpty() && !JsonErrors.isTrue(mutableState2)) {
                        composer2.startGroup(235591611);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(235464759);
                        boolean zR2 = JsonErrors.isTrue(mutableState2);
                        // This provider is created only when the slot is empty and never rebuilt
                        // afterwards, while the flag passed beside it is read again on every
                        // composition.
                        Object objP3 = composer2.rememberedValue();
                        if (objP3 == edgeTreatment) {
                            objP3 = new MenuStateProvider(mutableState2, (byte) 15);
                            composer2.updateRememberedValue(objP3);
                        }
                        FlowUtil.addButton(0, 48, (Provider) objP3, composer2, str + "_add", null, zR2);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
            case 3:
                // For example, kind 2 fails with the message "kind 2 stands in ComposableSlot".
                throw new IllegalArgumentException("kind " + i + " stands in ComposableSlot");
            default:
                ProfileRequest profileRequest3 = (ProfileRequest) obj9;
                MutableState mutableState10 = (MutableState) obj8;
                Context context2 = (Context) obj7;
                MutableState mutableState11 = (MutableState) obj6;
                MutableState mutableState12 = (MutableState) obj5;
                MutableState mutableState13 = (MutableState) obj4;
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer5.shouldRender(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Full width with remembered scroll state and padding of 8 and 8; the row
                    // below uses a spacing of 8.
                    ComposeModifier composeModifierA02 = ObjectsKt.padding(Motion.scrollable(Dp.fillWidth(colorSpace, 1.0f), Motion.rememberState(composer5), 14), 8.0f, 8.0f);
                    State stateA3 = StateKt.rowPolicy(new StableHolder(8.0f, true, new Logger2((byte) 1)), AppLog.ROW_ALIGNMENT, composer5, 54);
                    int i11 = Long.hashCode(composer5.compoundKey);
                    Composition compositionL4 = composer5.currentComposition();
                    ComposeModifier composeModifierI4 = CoroutineUtils.materialize(composer5, composeModifierA02);
                    ComposerKt.COMPANION.getClass();
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    DelayKt.set(AppLog.SET_MEASURE_POLICY, composer5, stateA3);
                    DelayKt.set(AppLog.SET_LOCALS, composer5, compositionL4);
                    DelayKt.set(AppLog.SET_KEY_HASH, composer5, Integer.valueOf(i11));
                    DelayKt.applyHash(composer5, AppLog.APPLY_KEY_HASH);
                    DelayKt.set(AppLog.SET_MODIFIER, composer5, composeModifierI4);
                    composer5.startGroup(-945033667);
                    // Reads the current profile's enabledQuickActions and draws one quick-action
                    // button per record.
                    Iterator it = ((List) ((Profile) mutableState11.getValue()).enabledQuickActions).iterator();
                    while (it.hasNext()) {
                        WordRecord wordRecord = (WordRecord) it.next();
                        // A handler is rebuilt when the request, the record, mutableState10, the
                        // context or keyPrefix changes.
                        boolean zH8 = composer5.changedInstance(profileRequest3) | composer5.changedInstance(wordRecord) | composer5.changed(mutableState10) | composer5.changedInstance(context2);
                        String str8 = keyPrefix;
                        boolean zF3 = zH8 | composer5.changed(str8);
                        Object objP14 = composer5.rememberedValue();
                        if (zF3 || objP14 == edgeTreatment) {
                            objP14 = new QuickActionHandler(profileRequest3, wordRecord, context2, str8, mutableState12, mutableState10, (byte) 2);
                            composer5.updateRememberedValue(objP14);
                        }
                        Toggler.quickAction(wordRecord, (Provider) objP14, composer5, 8);
                    }
                    composer5.endGroup(false);
                    String strG;
                    // The manage button gets its label only when no quick actions are enabled;
                    // otherwise it gets null, and an empty group with a different key keeps the
                    // two cases apart.
                    if (((Profile) mutableState11.getValue()).enabledQuickActions.isEmpty()) {
                        strG = Strings.groupString(composer5, 770038759, R.string.detail_menu_manage_quick_actions, composer5, false);
                    } else {
                        composer5.startGroup(770155164);
                        composer5.endGroup(false);
                        strG = null;
                    }
                    // The manage action is created once, on first composition, from the state in
                    // sixth.
                    Object objP8 = composer5.rememberedValue();
                    if (objP8 == edgeTreatment) {
                        objP8 = new ManageAction(mutableState13, (byte) 19);
                        composer5.updateRememberedValue(objP8);
                    }
                    Toggler.manageButton(strG, (Provider) objP8, composer5, 48);
                    // Closes the row node created at the start of this branch.
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
