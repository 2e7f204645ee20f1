/*
 * Composable lambda with two variants, selected by classId. Variant 0 emits one layout node with a
 * box measure policy. Its modifier adds semantics, an on-positioned callback bound to layoutState,
 * and an alpha that stays 0 until layoutState can calculate a position. The Function2 currently
 * held in contentState is invoked inside that node as its child. Any other classId provides true
 * for PopupLocals.flagLocal and composes a remembered variant-0 instance within that scope, so
 * variant 0 runs with that flag set.
 */
package unnamed;

public final class PopupContentLambda implements Function2 {
    public final byte classId;
    public final LayoutState layoutState;
    public final MutableState contentState;

    /**
     * b is stored as classId. 0 selects the node-emitting branch, and any other value selects the
     * wrapping branch.
     */
    public PopupContentLambda(LayoutState layoutState, MutableState mutableState, byte b) {
        this.classId = b;
        this.layoutState = layoutState;
        this.contentState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.contentState;
        LayoutState layoutState = this.layoutState;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (b) {
            case 0:
                // shouldExecute gets bit 0 of the changed flags, plus a flag that is false only
                // when the low two bits equal 2. When shouldExecute declines, the group is skipped
                // with skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    Object marker = ComposerConstants.EMPTY;
                    // ComposerConstants.EMPTY marks a slot that has never been written. The
                    // semantics lambda is therefore created on the first pass and read back from
                    // the slot afterwards.
                    if (remembered == marker) {
                        remembered = new NoArgLambda((byte) 27);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueConsumer valueConsumer = (ValueConsumer) remembered;
                    Modifier2 semantics = SemanticsModifiers.semantics(IdentityModifier.INSTANCE, false, valueConsumer);
                    boolean changed = composer.changedInstance(layoutState);
                    Object remembered2 = composer.rememberedValue();
                    // The positioning lambda is rebuilt when a different LayoutState instance
                    // arrives, so the callback does not keep capturing an earlier one.
                    if (changed || remembered2 == marker) {
                        remembered2 = new LayoutStateLambda(layoutState, (byte) 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    // Alpha is 1 once getCanCalculatePosition returns true, and 0 before that, so
                    // the content is laid out but not visible until its position can be computed.
                    Modifier2 faded = GraphicsModifiers.alpha(ModifierExtensions.onPositioned(semantics, (ValueConsumer) remembered2), layoutState.getCanCalculatePosition() ? 1.0f : 0.0f);
                    // The child content is read from contentState during composition, so putting a
                    // new Function2 into that state changes what is composed inside the node.
                    Function2 value = (Function2) mutableState.getValue();
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == marker) {
                        remembered3 = MeasurePolicyKind.boxPolicy;
                        composer.updateRememberedValue(remembered3);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) remembered3;
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Composition localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, faded);
                    ComposerKt.INSTANCE.getClass();
                    composer.startReusableNode();
                    // When the composer is inserting, a new node is created with
                    // ComposeUiNode.CONSTRUCTOR. Otherwise the node already at this position is
                    // reused. The setters below then apply the measure policy, local map, key hash
                    // and modifier to whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(UiNodeProperties.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeSetter.set(UiNodeProperties.SET_LOCAL_MAP, composer, localMap);
                    ComposeSetter.set(UiNodeProperties.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposeSetter.apply(composer, UiNodeProperties.CHECK_NODE);
                    ComposeSetter.set(UiNodeProperties.SET_MODIFIER, composer, materialized);
                    // The content is invoked with changed flags 0 while the node is open, so
                    // whatever it emits becomes that node's children. end(true) then closes the
                    // node.
                    value.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The variant-0 lambda is obtained through rememberLambda, which keeps the
                    // same instance across recompositions, and it is composed within the scope
                    // where flagLocal provides true.
                    QuadFunction.provide(PopupLocals.flagLocal.provides(Boolean.TRUE), RuntimeHelpers.rememberLambda(1022273628, new PopupContentLambda(layoutState, mutableState, (byte) 0), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
