package unnamed;

import android.content.Context;

import app.ciji.R;

import java.util.Iterator;
import java.util.List;

// Holds the captured arguments of several composable content bodies; kind selects which body invoke renders.
public final class ComposableSlot implements ContentRenderer {
    /**
     * Selects the branch in invoke. The constructors set 0, 1 and 4, and the eight-argument one
     * takes the value from its caller. Any value outside 0 to 3 runs the default branch, which
     * expects the field layout of the kind-4 constructor.
     */
    public final byte kind;
    /**
     * The six slots mean different things for each kind. invoke casts them by position, so every
     * constructor must put each argument where its branch reads it.
     */
    public final Object first;
    public final String keyPrefix;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1: third is the text that each part's range is cut from.
     */
    public ComposableSlot(EditMode editMode, String str, MutableState mutableState, String str2, Owner owner, MutableState mutableState2, MutableState mutableState3) {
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
     * Kind 0: second holds the WordMark list and third the selected index, where null selects
     * none.
     */
    public ComposableSlot(Upload upload, List list, String str, Integer num, ChipColors chipColors, SuspendFunction suspendFunction, ConnectionInfo connectionInfo) {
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
     * Kind 4, rendered by the default branch of invoke.
     */
    public ComposableSlot(ProfileRequest profileRequest, MutableState mutableState, Context context, String str, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = (byte) 4;
        this.first = profileRequest;
        this.second = mutableState;
        this.third = context;
        this.keyPrefix = str;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
        this.sixth = mutableState4;
    }

    /**
     * Serves kinds 2 and 3. For kind 2 the first slot is read as a Context, for kind 3 as a
     * PlayerState, so b and obj must agree or the cast in invoke throws ClassCastException.
     */
    public ComposableSlot(String str, Object obj, String str2, ProfileRequest profileRequest, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte b) {
        this.kind = b;
        this.keyPrefix = str;
        this.first = obj;
        this.second = str2;
        this.third = profileRequest;
        this.fourth = mutableState;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
    }

    @Override // unnamed.ContentRenderer
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ColorSpace colorSpace = ColorSpace.INSTANCE;
        NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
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
                // Throws NullPointerException on a null scope before anything is emitted.
                columnScope.getClass();
                // This is the skip test on the changed flags. The second argument is false only
                // when bit 4 is set and bit 0 is clear: 16 gives false, while 0, 1 and 17 give
                // true. When the test fails, skipToGroupEnd keeps the earlier output.
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    Sizing sizing = Dp.FILL_WIDTH;
                    sizing.getClass();
                    upload.getClass();
                    ComposeModifier composeModifierV = ObjectsKt.paddingSymmetric(Motion.scrollable(ObjectsKt.withRule(ModifierFactory.combine(sizing, new FillSpec((byte) 9)), new ChipPositionRule(upload, (byte) 1)), upload, 14), 8.0f, 0.0f, 2);
                    HorizontalBias shape = AppLog.ROW_ALIGNMENT;
                    StableHolder stableHolder = new StableHolder(4.0f, true, new Logger2((byte) 1));
                    State stateA = StateKt.rowPolicy(stableHolder, shape, composer, 54);
                    int i3 = Long.hashCode(composer.compoundKey);
                    Composition compositionL = composer.currentComposition();
                    ComposeModifier composeModifierI = CoroutineUtils.materialize(composer, composeModifierV);
                    ComposerKt.COMPANION.getClass();
                    // On the first composition the node is created; on later passes it is reused.
                    // The setters below must come after startNode so they apply to this node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Every layout branch uses the same order: measure policy, locals, key hash,
                    // then modifier.
                    DelayKt.set(AppLog.SET_MEASURE_POLICY, composer, stateA);
                    DelayKt.set(AppLog.SET_LOCALS, composer, compositionL);
                    Integer numValueOf = Integer.valueOf(i3);
                    DelayKt.set(AppLog.SET_KEY_HASH, composer, numValueOf);
                    DelayKt.applyHash(composer, AppLog.APPLY_KEY_HASH);
                    DelayKt.set(AppLog.SET_MODIFIER, composer, composeModifierI);
                    // Paired with endGroup(false) after the loop. The endGroup(true) that follows
                    // it closes the node started above.
                    composer.startGroup(-958666377);
                    int i4 = 0;
                    for (Object obj10 : list) {
                        int i5 = i4 + 1;
                        // The counter turns negative only after Integer.MAX_VALUE items. This
                        // check stops there, before a negative index reaches the keys and tags
                        // below.
                        if (i4 < 0) {
                            ColumnListUtil.throwIndexOverflow();
                            throw null;
                        }
                        WordMark wordMark = (WordMark) obj10;
                        // Keyed by the mark itself, so each chip's remembered callbacks follow its
                        // mark when the list is reordered. Paired with endGroup(false) at the end
                        // of the loop body.
                        composer.startKeyedGroup(-2091643501, wordMark);
                        String str = keyPrefix;
                        String strR = TokenKeyFactory.label(wordMark, str);
                        List list2 = (List) TokenKeyFactory.parts(wordMark, str).second;
                        boolean zB = wordMark.isEnabled();
                        // Only the chip at index num is marked. A null num marks none.
                        boolean z = num != null && i4 == num.intValue();
                        long color = chipColors.color;
                        // Uses | rather than || so every changed check runs on each pass. The
                        // callback is rebuilt when the handler, the index or the mark changes.
                        boolean zD = composer.changed(suspendFunction) | composer.changedInt(i4) | composer.changedInstance(wordMark);
                        Object objP9 = composer.rememberedValue();
                        // edgeTreatment is the composer's empty marker, so the first pass always
                        // creates the callback.
                        if (zD || objP9 == edgeTreatment) {
                            objP9 = new MarkClickAction(suspendFunction, i4, wordMark);
                            composer.updateRememberedValue(objP9);
                        }
                        Provider provider = (Provider) objP9;
                        boolean zF = composer.changed(connectionInfo);
                        boolean zD2 = zF | composer.changedInt(i4);
                        Object objP10 = composer.rememberedValue();
                        if (zD2 || objP10 == edgeTreatment) {
                            objP10 = new MarkIndexAction(connectionInfo, i4, (byte) 0);
                            composer.updateRememberedValue(objP10);
                        }
                        // The test tag carries the position: index 2 gives "add_mark_chip_2".
                        AddWordComposablesKt.markChip(strR, list2, zB, z, color, provider, (Provider) objP10, Strings.concat("add_mark_chip_", i4), composer, 0);
                        composer.endGroup(false);
                        i4 = i5;
                    }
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
                    for (Object obj11 : (List) mutableState.getValue()) {
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            ColumnListUtil.throwIndexOverflow();
                            throw null;
                        }
                        MarkEditState markEditState = (MarkEditState) obj11;
                        WordRange wordRange = markEditState.range;
                        // The range must lie within str2, with start no greater than end and end
                        // no greater than the length. Otherwise substring throws
                        // StringIndexOutOfBoundsException.
                        String string = StringTrimmer.trim(str2.substring(wordRange.start, wordRange.end())).toString();
                        // The chip colour depends first on whether there is more than one part,
                        // then on the theme's dark flag.
                        boolean z2 = ((List) mutableState.getValue()).size() > 1;
                        TypographyScheme typographyScheme = (TypographyScheme) composer2.consume(AppTheme.LOCAL_SCHEME);
                        boolean z3 = typographyScheme.isDark;
                        long j = z2 ? FlowUtil.color(z3 ? 4293615872L : 4294934528L) : FlowUtil.color(z3 ? 4294960384L : 4294953984L);
                        // A part shows as selected only while the mutableState2 flag is off and
                        // its id equals the id in mutableState3. A null id selects no part.
                        boolean zR = JsonErrors.isTrue(mutableState2);
                        boolean z4 = false;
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
                        boolean zH2 = composer2.changedInstance(owner) | composer2.changedInstance(markEditState);
                        Object objP2 = composer2.rememberedValue();
                        if (zH2 || objP2 == edgeTreatment) {
                            objP2 = new DispatchTask((byte) 9, markEditState, owner, mutableState, mutableState3, false);
                            composer2.updateRememberedValue(objP2);
                        }
                        // Tags are built from keyPrefix and position: prefix "w" with index 0
                        // gives "w_part_0" and "w_remove_0".
                        FlowUtil.partChip(string, j, z4, provider2, (Provider) objP2, str + "_part_" + i6, str + "_remove_" + i6, 0L, composer2, 0);
                        i6 = i7;
                    }
                    composer2.endGroup(false);
                    // The add button is left out only when the mode is not Modify, there are no
                    // parts and the flag is off. Each branch opens a group with its own key, so
                    // switching between them replaces the group instead of reusing its slots.
                    if (editMode != EditMode.Modify && ((List) mutableState.getValue()).isEmpty() && !JsonErrors.isTrue(mutableState2)) {
                        composer2.startGroup(235591611);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(235464759);
                        boolean zR2 = JsonErrors.isTrue(mutableState2);
                        Object objP3 = composer2.rememberedValue();
                        // Created once and never rebuilt, so it keeps the mutableState2 it first
                        // saw.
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
                Context context = (Context) obj9;
                String str3 = (String) obj8;
                ProfileRequest profileRequest = (ProfileRequest) obj7;
                MutableState mutableState4 = (MutableState) obj6;
                MutableState mutableState5 = (MutableState) obj5;
                MutableState mutableState6 = (MutableState) obj4;
                Modifier2 modifier2 = (Modifier2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                modifier2.getClass();
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposableLambda composableLambda = ComposableCatalog.FIRST_ITEM;
                    String str4 = keyPrefix;
                    boolean zF2 = composer3.changed(str4);
                    Object objP4 = composer3.rememberedValue();
                    // Rebuilt only when keyPrefix changes. The three state holders it captures
                    // come from the first pass that built it.
                    if (zF2 || objP4 == edgeTreatment) {
                        objP4 = new DispatchTask(str4, mutableState4, mutableState5, mutableState6, (byte) 21);
                        composer3.updateRememberedValue(objP4);
                    }
                    ButtonHelpers.menuItem(composableLambda, (Provider) objP4, null, null, false, null, null, composer3, 6, 508);
                    ComposableLambda composableLambda2 = ComposableCatalog.SECOND_ITEM;
                    boolean zH3 = composer3.changedInstance(context) | composer3.changed(str4) | composer3.changed(str3);
                    Object objP5 = composer3.rememberedValue();
                    if (zH3 || objP5 == edgeTreatment) {
                        objP5 = new ActionHandler(context, str4, str3, mutableState4, (byte) 3);
                        composer3.updateRememberedValue(objP5);
                    }
                    ButtonHelpers.menuItem(composableLambda2, (Provider) objP5, null, null, false, null, null, composer3, 6, 508);
                    ComposableLambda composableLambda3 = ComposableCatalog.THIRD_ITEM;
                    boolean zH4 = composer3.changedInstance(profileRequest);
                    Object objP6 = composer3.rememberedValue();
                    if (zH4 || objP6 == edgeTreatment) {
                        objP6 = new RefreshAction(profileRequest, mutableState4, (byte) 2);
                        composer3.updateRememberedValue(objP6);
                    }
                    ButtonHelpers.menuItem(composableLambda3, (Provider) objP6, null, null, false, null, null, composer3, 6, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                PlayerState playerState = (PlayerState) obj9;
                String str5 = (String) obj8;
                ProfileRequest profileRequest2 = (ProfileRequest) obj7;
                MutableState mutableState7 = (MutableState) obj6;
                MutableState mutableState8 = (MutableState) obj5;
                MutableState mutableState9 = (MutableState) obj4;
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer4.shouldRender(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ComposeModifier composeModifierA0 = ObjectsKt.padding(colorSpace, 16.0f, 14.0f);
                    MeasurePolicy measurePolicyA = BoxMeasure.columnPolicy(TokenKeyFactory.COLUMN_ARRANGEMENT, AppLog.COLUMN_ALIGNMENT, composer4, 0);
                    int i9 = Long.hashCode(composer4.compoundKey);
                    Composition compositionL2 = composer4.currentComposition();
                    ComposeModifier composeModifierI2 = CoroutineUtils.materialize(composer4, composeModifierA0);
                    ComposerKt.COMPANION.getClass();
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeKey composeKey = AppLog.SET_MEASURE_POLICY;
                    DelayKt.set(composeKey, composer4, measurePolicyA);
                    ComposeKey composeKey2 = AppLog.SET_LOCALS;
                    DelayKt.set(composeKey2, composer4, compositionL2);
                    Integer numValueOf2 = Integer.valueOf(i9);
                    ComposeKey composeKey3 = AppLog.SET_KEY_HASH;
                    DelayKt.set(composeKey3, composer4, numValueOf2);
                    LayoutKey layoutKey = AppLog.APPLY_KEY_HASH;
                    DelayKt.applyHash(composer4, layoutKey);
                    ComposeKey composeKey4 = AppLog.SET_MODIFIER;
                    DelayKt.set(composeKey4, composer4, composeModifierI2);
                    String str6 = ((Profile) mutableState7.getValue()).currentWordDisplay;
                    String str7 = ((Profile) mutableState7.getValue()).currentPhonetic;
                    // A null phonetic is passed on as null instead of being trimmed.
                    String strX0 = str7 != null ? StringTrimmer.trimChars(str7, '/', '[', ']') : null;
                    boolean zH5 = composer4.changedInstance(playerState) | composer4.changed(str5);
                    Object objP11 = composer4.rememberedValue();
                    if (zH5 || objP11 == edgeTreatment) {
                        objP11 = new PlayWordAction(playerState, str5, (byte) 0);
                        composer4.updateRememberedValue(objP11);
                    }
                    AnimateUtils.header(str6, strX0, keyPrefix, (Provider) objP11, null, composer4, 0);
                    FlowUtils.spacer(composer4, Dp.height(colorSpace, 8.0f));
                    DefinitionLookup definitionLookup = ((Profile) mutableState7.getValue()).definitionLookup;
                    // A null lookup maps to -1 and falls through to the no-definitions hint. Case
                    // 1 shows the loading row, and case 2 shows the failure text with a retry
                    // click.
                    switch (definitionLookup == null ? -1 : DetailSwitchMaps.$SwitchMap$unnamed$sm2[definitionLookup.ordinal()]) {
                        case 1:
                            composer4.startGroup(-1347514686);
                            ComposeModifier composeModifierB0 = ObjectsKt.paddingSymmetric(colorSpace, 0.0f, 6.0f, 1);
                            State stateA2 = StateKt.rowPolicy(TokenKeyFactory.ROW_ARRANGEMENT, AppLog.ROW_ALIGNMENT, composer4, 48);
                            int i10 = Long.hashCode(composer4.compoundKey);
                            Composition compositionL3 = composer4.currentComposition();
                            ComposeModifier composeModifierI3 = CoroutineUtils.materialize(composer4, composeModifierB0);
                            composer4.startNode();
                            if (composer4.inserting) {
                                composer4.createNode(nodeFactory);
                            } else {
                                composer4.useNode();
                            }
                            DelayKt.set(composeKey, composer4, stateA2);
                            DelayKt.set(composeKey2, composer4, compositionL3);
                            Strings.setKeyHash(i10, composer4, composeKey3, composer4, layoutKey);
                            DelayKt.set(composeKey4, composer4, composeModifierI3);
                            CircularProgress.indicator(Dp.size(colorSpace, 14.0f), 0L, 2.0f, 0L, 0, 0.0f, composer4, 390, 58);
                            FlowUtils.spacer(composer4, Dp.width(colorSpace, 8.0f));
                            String strO = CursorUtil.string(R.string.add_lookup_loading, composer4);
                            TextStyle textStyle4 = Channels.typography(composer4).body;
                            TextFieldCore.text(strO, null, Channels.colors(composer4).subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer4, 0, 0, 131066);
                            // Closes the row node first, then the group opened for this case.
                            composer4.endGroup(true);
                            composer4.endGroup(false);
                            break;
                        case 2:
                            composer4.startGroup(1177534639);
                            String strO2 = CursorUtil.string(R.string.add_lookup_failed, composer4);
                            TextStyle textStyle = Channels.typography(composer4).body;
                            long j2 = Channels.colors(composer4).primary;
                            ComposeModifier composeModifierD = Dp.fillWidth(colorSpace, 1.0f);
                            boolean zH6 = composer4.changedInstance(profileRequest2);
                            Object objP12 = composer4.rememberedValue();
                            if (zH6 || objP12 == edgeTreatment) {
                                objP12 = new RequestAction(profileRequest2, (byte) 0);
                                composer4.updateRememberedValue(objP12);
                            }
                            TextFieldCore.text(strO2, AnimateUtils.testTag(ObjectsKt.paddingSymmetric(Closeables.clickable(composeModifierD, false, null, null, (Provider) objP12, 15), 0.0f, 6.0f, 1), "detail_lookup_retry"), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer4, 0, 0, 131064);
                            composer4.endGroup(false);
                            break;
                        default:
                            composer4.startGroup(1178199186);
                            String strO3 = CursorUtil.string(R.string.detail_no_definitions_hint, composer4);
                            TextStyle textStyle2 = Channels.typography(composer4).body;
                            long j3 = Channels.colors(composer4).subtle;
                            ComposeModifier composeModifierD2 = Dp.fillWidth(colorSpace, 1.0f);
                            Object objP7 = composer4.rememberedValue();
                            // Remembered once with no changed check, so later passes keep the
                            // first two state holders.
                            if (objP7 == edgeTreatment) {
                                objP7 = new ClickAction(mutableState8, mutableState9, (byte) 3);
                                composer4.updateRememberedValue(objP7);
                            }
                            TextFieldCore.text(strO3, ObjectsKt.paddingSymmetric(Closeables.clickable(composeModifierD2, false, null, null, (Provider) objP7, 15), 0.0f, 6.0f, 1), j3, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer4, 0, 0, 131064);
                            composer4.endGroup(false);
                            break;
                    }
                    Callback callback = ((Profile) mutableState7.getValue()).alternateDefinitionLanguage;
                    // The language toggle is hidden when there is no alternate language or while
                    // the lookup is InProgress. The empty group keeps the group sequence the same
                    // in both branches.
                    if (callback == null || ((Profile) mutableState7.getValue()).definitionLookup == DefinitionLookup.InProgress) {
                        composer4.startGroup(1180002177);
                        composer4.endGroup(false);
                    } else {
                        composer4.startGroup(1179144965);
                        FlowUtils.spacer(composer4, Dp.height(colorSpace, 4.0f));
                        JsonErrors.divider(null, 0.5f, ((TypographyScheme) composer4.consume(AppTheme.LOCAL_SCHEME)).dividerColor, composer4, 48, 1);
                        String strO4 = CursorUtil.string(AnimateUtils.labelRes(callback), composer4);
                        TextStyle textStyle3 = Channels.typography(composer4).body;
                        long j4 = Channels.colors(composer4).primary;
                        ComposeModifier composeModifierD3 = Dp.fillWidth(colorSpace, 1.0f);
                        ChipArgs chipArgs = new ChipArgs(0);
                        boolean zH7 = composer4.changedInstance(profileRequest2);
                        Object objP13 = composer4.rememberedValue();
                        if (zH7 || objP13 == edgeTreatment) {
                            objP13 = new RequestAction(profileRequest2, (byte) 1);
                            composer4.updateRememberedValue(objP13);
                        }
                        TextFieldCore.text(strO4, AnimateUtils.testTag(ObjectsKt.paddingSides(Closeables.clickable(composeModifierD3, false, null, chipArgs, (Provider) objP13, 11), 0.0f, 10.0f, 0.0f, 4.0f, 5), "detail_empty_toggle_definition_language"), j4, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer4, 0, 0, 131064);
                        composer4.endGroup(false);
                    }
                    // Closes the column node started above.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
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
                    // Items are not keyed, so remembered callbacks are matched by position in the
                    // list, not by record.
                    Iterator it = ((List) ((Profile) mutableState11.getValue()).enabledQuickActions).iterator();
                    while (it.hasNext()) {
                        WordRecord wordRecord = (WordRecord) it.next();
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
                    // A label is shown only when no quick actions are enabled. Otherwise the
                    // button receives null.
                    if (((Profile) mutableState11.getValue()).enabledQuickActions.isEmpty()) {
                        strG = Strings.groupString(composer5, 770038759, R.string.detail_menu_manage_quick_actions, composer5, false);
                    } else {
                        composer5.startGroup(770155164);
                        composer5.endGroup(false);
                        strG = null;
                    }
                    Object objP8 = composer5.rememberedValue();
                    if (objP8 == edgeTreatment) {
                        objP8 = new ManageAction(mutableState13, (byte) 19);
                        composer5.updateRememberedValue(objP8);
                    }
                    Toggler.manageButton(strG, (Provider) objP8, composer5, 48);
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
