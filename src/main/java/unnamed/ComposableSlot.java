/*
 * Stores its constructor arguments in generic fields and, when invoked with a receiver, a Composer
 * and an int of flags, casts them back according to kind and emits UI through the Composer. Both
 * branches first ask shouldRender whether to draw, and otherwise call skipToGroupEnd. Each click
 * or menu handler is cached with rememberedValue and rebuilt only when a checked input changed or
 * nothing was stored yet. Kind 2 emits three menu items. Kind 3 emits a column node holding a
 * header, a status line chosen by the lookup state and an optional language toggle.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

import java.util.Iterator;
import java.util.List;

// Holds the captured arguments of several composable content bodies; kind selects which body invoke renders:
// 2 the word detail note's menu, 3 its dictionary card without definitions (kinds 0, 1 and 4, which
// nothing builds, stand in ComposableSlotKinds).
public class ComposableSlot implements ContentRenderer {
    /** Selects the branch in invoke: 2 or 3, from the caller. */
    public final byte kind;
    /**
     * Cast to Context in kind 2 and to PlayerState in kind 3.
     */
    public final Object first;
    /**
     * Used as a change key for remembered handlers and passed to the note menu actions and to the
     * header.
     */
    public final String keyPrefix;
    /**
     * A String in both kinds; it is part of the keys of the second menu action and of the play
     * action.
     */
    public final Object second;
    /**
     * The ProfileRequest that the refresh and request actions are keyed on.
     */
    public final Object third;
    /**
     * Cast to MutableState; in kind 3 it holds the WordDetailUiState that drives the card.
     */
    public final Object fourth;
    /**
     * Cast to MutableState; only the handlers capture this and the next state.
     */
    public final Object fifth;
    public final Object sixth;

    /**
     * str goes to keyPrefix and the remaining arguments fill first through sixth in order; invoke
     * casts them back by position, so the argument types must match the kind.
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
        // A remembered value identical to this sentinel counts as absent, so the handler is built
        // and stored.
        EdgeTreatment edgeTreatment = ComposerConstants.EMPTY;
        Object obj4 = this.sixth;
        Object obj5 = this.fifth;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        Object obj8 = this.second;
        Object obj9 = this.first;
        switch (i) {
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
                // getClass() only forces a NullPointerException for a null receiver; the modifier
                // is otherwise unused.
                modifier2.getClass();
                // The second argument is false only when bit 16 is set and bit 1 clear: flags 16
                // give 16 & 17 = 16, so false; flags 17 or 0 give true.
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposableLambda composableLambda = ComposableCatalog.FIRST_ITEM;
                    String str4 = keyPrefix;
                    // Keyed only on keyPrefix. The three states it captures are not checked, so
                    // new state objects alone do not rebuild this handler.
                    boolean zF2 = composer3.changed(str4);
                    Object objP4 = composer3.rememberedValue();
                    if (zF2 || objP4 == edgeTreatment) {
                        objP4 = new NoteMenuAction(str4, mutableState4, mutableState5, mutableState6, (byte) 21);
                        composer3.updateRememberedValue(objP4);
                    }
                    ButtonHelpers.menuItem(composableLambda, (Provider) objP4, null, null, false, null, null, composer3, 6, 508);
                    ComposableLambda composableLambda2 = ComposableCatalog.SECOND_ITEM;
                    // The non-short-circuit | makes all three changed checks run on every pass,
                    // not only until the first true one.
                    boolean zH3 = composer3.changedInstance(context) | composer3.changed(str4) | composer3.changed(str3);
                    Object objP5 = composer3.rememberedValue();
                    if (zH3 || objP5 == edgeTreatment) {
                        objP5 = new NoteMenuAction(context, str4, str3, mutableState4, (byte) 3);
                        composer3.updateRememberedValue(objP5);
                    }
                    ButtonHelpers.menuItem(composableLambda2, (Provider) objP5, null, null, false, null, null, composer3, 6, 508);
                    ComposableLambda composableLambda3 = ComposableCatalog.THIRD_ITEM;
                    // The refresh handler is rebuilt only when the ProfileRequest instance
                    // changes.
                    boolean zH4 = composer3.changedInstance(profileRequest);
                    Object objP6 = composer3.rememberedValue();
                    if (zH4 || objP6 == edgeTreatment) {
                        objP6 = new RefreshAction(profileRequest, mutableState4, (byte) 2);
                        composer3.updateRememberedValue(objP6);
                    }
                    ButtonHelpers.menuItem(composableLambda3, (Provider) objP6, null, null, false, null, null, composer3, 6, 508);
                } else {
                    // When shouldRender is false, the composer moves past this group's content
                    // instead of emitting the menu items.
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
                    // Policy, composition locals, key hash and modifier are computed before
                    // startNode and applied to the node after it.
                    ComposeModifier composeModifierA0 = ObjectsKt.padding(colorSpace, 16.0f, 14.0f);
                    MeasurePolicy measurePolicyA = BoxMeasure.columnPolicy(TokenKeyFactory.COLUMN_ARRANGEMENT, AppLog.COLUMN_ALIGNMENT, composer4, 0);
                    int i9 = Long.hashCode(composer4.compoundKey);
                    Composition compositionL2 = composer4.currentComposition();
                    ComposeModifier composeModifierI2 = CoroutineUtils.materialize(composer4, composeModifierA0);
                    ComposerKt.COMPANION.getClass();
                    composer4.startNode();
                    // A new node is created only while inserting; otherwise the node already at
                    // this position is reused, and the set calls below update it.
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
                    // The UI state is read from the MutableState again at each use rather than
                    // held in a local.
                    String str6 = ((WordDetailUiState) mutableState7.getValue()).currentWordDisplay;
                    String str7 = ((WordDetailUiState) mutableState7.getValue()).currentPhonetic;
                    // A null phonetic reaches the header as null; otherwise '/', '[' and ']' are
                    // passed to trimChars with it.
                    String strX0 = str7 != null ? StringTrimmer.trimChars(str7, '/', '[', ']') : null;
                    // The play handler is keyed on the player state and on the string from second;
                    // | runs both checks.
                    boolean zH5 = composer4.changedInstance(playerState) | composer4.changed(str5);
                    Object objP11 = composer4.rememberedValue();
                    if (zH5 || objP11 == edgeTreatment) {
                        objP11 = new PlayWordAction(playerState, str5, (byte) 0);
                        composer4.updateRememberedValue(objP11);
                    }
                    AnimateUtils.header(str6, strX0, keyPrefix, (Provider) objP11, null, composer4, 0);
                    FlowUtils.spacer(composer4, Dp.height(colorSpace, 8.0f));
                    DefinitionLookup definitionLookup = ((WordDetailUiState) mutableState7.getValue()).definitionLookup;
                    // A null lookup maps to -1 and falls to the default hint. Otherwise the
                    // ordinal goes through DetailSwitchMaps, and only results 1 and 2 show the
                    // loading or failed line.
                    switch (definitionLookup == null ? -1 : DetailSwitchMaps.$SwitchMap$unnamed$sm2[definitionLookup.ordinal()]) {
                        case 1:
                            // Each branch opens its group with its own key, so the three status
                            // lines never share a group key.
                            composer4.startGroup(-1347514686);
                            ComposeModifier composeModifierB0 = ObjectsKt.paddingSymmetric(colorSpace, 0.0f, 6.0f, 1);
                            State stateA2 = StateKt.rowPolicy(TokenKeyFactory.ROW_ARRANGEMENT, AppLog.ROW_ALIGNMENT, composer4, 48);
                            int i10 = Long.hashCode(composer4.compoundKey);
                            Composition compositionL3 = composer4.currentComposition();
                            ComposeModifier composeModifierI3 = CoroutineUtils.materialize(composer4, composeModifierB0);
                            // An inner row node holds the spinner and the loading text, built with
                            // the same create-or-reuse step as the column.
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
                            // endGroup(true) closes the row node, then endGroup(false) closes this
                            // branch's group.
                            composer4.endGroup(true);
                            composer4.endGroup(false);
                            break;
                        case 2:
                            composer4.startGroup(1177534639);
                            String strO2 = CursorUtil.string(R.string.add_lookup_failed, composer4);
                            TextStyle textStyle = Channels.typography(composer4).body;
                            long j2 = Channels.colors(composer4).primary;
                            ComposeModifier composeModifierD = Dp.fillWidth(colorSpace, 1.0f);
                            // The retry handler is rebuilt when the ProfileRequest instance
                            // changes.
                            boolean zH6 = composer4.changedInstance(profileRequest2);
                            Object objP12 = composer4.rememberedValue();
                            if (zH6 || objP12 == edgeTreatment) {
                                objP12 = new RequestAction(profileRequest2, (byte) 0);
                                composer4.updateRememberedValue(objP12);
                            }
                            // Tapping the failed text runs RequestAction variant 0; the
                            // "detail_lookup_retry" tag lets UI tests find it.
                            TextFieldCore.text(strO2, AnimateUtils.testTag(ObjectsKt.paddingSymmetric(Closeables.clickable(composeModifierD, false, null, null, (Provider) objP12, 15), 0.0f, 6.0f, 1), "detail_lookup_retry"), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer4, 0, 0, 131064);
                            composer4.endGroup(false);
                            break;
                        default:
                            composer4.startGroup(1178199186);
                            String strO3 = CursorUtil.string(R.string.detail_no_definitions_hint, composer4);
                            TextStyle textStyle2 = Channels.typography(composer4).body;
                            long j3 = Channels.colors(composer4).subtle;
                            ComposeModifier composeModifierD2 = Dp.fillWidth(colorSpace, 1.0f);
                            // This handler has no change keys, so it is built once when nothing is
                            // remembered and then reused, even if the two captured states are
                            // later different objects.
                            Object objP7 = composer4.rememberedValue();
                            if (objP7 == edgeTreatment) {
                                objP7 = new ClickAction(mutableState8, mutableState9, (byte) 3);
                                composer4.updateRememberedValue(objP7);
                            }
                            TextFieldCore.text(strO3, ObjectsKt.paddingSymmetric(Closeables.clickable(composeModifierD2, false, null, null, (Provider) objP7, 15), 0.0f, 6.0f, 1), j3, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer4, 0, 0, 131064);
                            composer4.endGroup(false);
                            break;
                    }
                    PhoneticInfo callback = ((WordDetailUiState) mutableState7.getValue()).alternateDefinitionLanguage;
                    // The toggle appears only when an alternate language is set and the lookup is
                    // not InProgress. The empty group on the other path keeps a group at this spot
                    // in both cases.
                    if (callback == null || ((WordDetailUiState) mutableState7.getValue()).definitionLookup == DefinitionLookup.InProgress) {
                        composer4.startGroup(1180002177);
                        composer4.endGroup(false);
                    } else {
                        composer4.startGroup(1179144965);
                        FlowUtils.spacer(composer4, Dp.height(colorSpace, 4.0f));
                        JsonErrors.divider(null, 0.5f, ((TypographyScheme) composer4.consume(AppTheme.LOCAL_SCHEME)).dividerColor, composer4, 48, 1);
                        // The label's string resource is picked from the alternate language by
                        // labelRes.
                        String strO4 = CursorUtil.string(AnimateUtils.labelRes(callback), composer4);
                        TextStyle textStyle3 = Channels.typography(composer4).body;
                        long j4 = Channels.colors(composer4).primary;
                        ComposeModifier composeModifierD3 = Dp.fillWidth(colorSpace, 1.0f);
                        ChipArgs chipArgs = new ChipArgs(0);
                        // RequestAction variant 1, rebuilt when the ProfileRequest instance
                        // changes.
                        boolean zH7 = composer4.changedInstance(profileRequest2);
                        Object objP13 = composer4.rememberedValue();
                        if (zH7 || objP13 == edgeTreatment) {
                            objP13 = new RequestAction(profileRequest2, (byte) 1);
                            composer4.updateRememberedValue(objP13);
                        }
                        TextFieldCore.text(strO4, AnimateUtils.testTag(ObjectsKt.paddingSides(Closeables.clickable(composeModifierD3, false, null, chipArgs, (Provider) objP13, 11), 0.0f, 10.0f, 0.0f, 4.0f, 5), "detail_empty_toggle_definition_language"), j4, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer4, 0, 0, 131064);
                        composer4.endGroup(false);
                    }
                    // Closes the column node opened by startNode before the header.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                // Any kind other than 2 or 3 throws here before anything is emitted.
                throw new IllegalArgumentException("kind " + i + " stands in ComposableSlotKinds");
        }
    }
}
