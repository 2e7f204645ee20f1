/*
 * Implements four composable callbacks in one class. invoke picks a branch by switchCase, then
 * casts its three arguments and the stored content to the types that branch expects. Branch 0
 * draws overlay content keyed by a packed value, and branch 1 runs stored composable content.
 * Branch 2 shows an observable string as padded, full-width text styled from the theme. The
 * default branch returns a modifier whose scale and alpha animate with a visibility transition;
 * the other branches return the unit value.
 */
package unnamed;

public final class AnimatedContentLambda implements ComposableBlock {
    /**
     * Chooses the invoke branch. content must be of the type that branch casts it to, or invoke
     * throws ClassCastException.
     */
    public final byte switchCase;
    public final Object content;

    public AnimatedContentLambda(Object content, byte b) {
        this.switchCase = b;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.switchCase;
        float visibleAlpha = 1.0f;
        UnitValue unit = UnitValue.INSTANCE;
        Object content = this.content;
        switch (b) {
            case 0:
                long packed = ((PackedValue) obj).value;
                UiComposer composer = (UiComposer) obj2;
                int flags = ((Number) obj3).intValue();
                // When neither bit 2 nor bit 4 says whether packed changed, the composer is asked,
                // and the answer is recorded as 4 if it changed or 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(packed) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18, that is, bit 1
                // clear with bits 2 and 16 set. If shouldExecute returns false, the composer skips
                // to the end of the group.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Shifting by three moves this parameter's change bits into the slot the
                    // callee reads. For example, flags 4 becomes 32, which survives the 112 mask.
                    OverlayContent.draw(((FieldState) content).content, packed, composer, (flags << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                TextFieldLayout layout = (TextFieldLayout) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int flags2 = ((Number) obj3).intValue();
                if (composer3.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    ((ComposableContent) content).invoke(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                ImageTransformHelper columnScope = (ImageTransformHelper) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int flags3 = ((Number) obj3).intValue();
                if (composer4.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    String str = (String) ((ObservableValue) content).getValue();
                    // A null value is shown as an empty string.
                    if (str == null) {
                        str = "";
                    }
                    TextStyle2 typographyExtras = ((ThemeTypography) composer4.consume(TypographyKey.LOCAL)).typographyExtras;
                    long fontSize = FlowCollector2.sp(12);
                    TextStyle2 style = TextStyle2.copy(typographyExtras, 0L, fontSize, null, null, 0L, null, FlowCollector2.sp(17), null, 0, 16646141);
                    long textColor = ((ThemeColors) composer4.consume(ColorsToken.LOCAL)).textColor;
                    // The text fills the width, has padding of 16 and 12, and takes its color from
                    // the theme colors.
                    TextComposables.text(str, ObjectsUtil.padding(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 16.0f, 12.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer4, 48, 0, 131064);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                Modifier2 modifier = (Modifier2) obj;
                UiComposer composer5 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                // This group spans the whole branch and is closed just before the return, so the
                // start and end calls stay balanced.
                composer5.startGroup(-1498516085);
                Anchor fastSpatialSpring = Coroutines.resolveSpring(FeatureFlag.FastSpatial, composer5);
                Anchor fastEffectsSpring = Coroutines.resolveSpring(FeatureFlag.FastEffects, composer5);
                VisibilityTransition transitionState = (VisibilityTransition) content;
                MotionSpec animationSpec = RowDefaults.defaultMotion;
                StateCell currentState = transitionState.currentState;
                Flag flag = transitionState.targetState;
                boolean currentlyVisible = (Boolean) currentState.getHolder();
                composer5.startGroup(-1553362193);
                // Scale is 1.0 when visible and 0.8 when hidden. The start value follows the
                // current state and the end value follows the target state, so they differ only
                // while the transition is changing.
                float initialScaleValue = currentlyVisible ? 1.0f : 0.8f;
                composer5.endGroup(false);
                Float initialScale = initialScaleValue;
                boolean targetVisible = (Boolean) flag.getValue();
                composer5.startGroup(-1553362193);
                float targetScaleValue = targetVisible ? 1.0f : 0.8f;
                composer5.endGroup(false);
                Float targetScale = targetScaleValue;
                transitionState.currentSegment();
                composer5.startGroup(386845748);
                composer5.endGroup(false);
                AnimatedValue scale = RoundUtil.animateFloat(transitionState, initialScale, targetScale, fastSpatialSpring, animationSpec, composer5, 196608);
                boolean currentlyShown = (Boolean) transitionState.currentState.getHolder();
                composer5.startGroup(2073045083);
                float initialAlphaValue = currentlyShown ? 1.0f : 0.0f;
                composer5.endGroup(false);
                Float initialAlpha = initialAlphaValue;
                boolean targetShown = (Boolean) flag.getValue();
                composer5.startGroup(2073045083);
                // Alpha goes to 0 when hidden and to visibleAlpha, 1.0, when shown. Alpha animates
                // with the effects spring, while scale uses the spatial spring.
                float targetAlphaValue = !targetShown ? 0.0f : visibleAlpha;
                composer5.endGroup(false);
                Float targetAlpha = targetAlphaValue;
                transitionState.currentSegment();
                composer5.startGroup(-281714272);
                composer5.endGroup(false);
                AnimatedValue alpha = RoundUtil.animateFloat(transitionState, initialAlpha, targetAlpha, fastEffectsSpring, animationSpec, composer5, 196608);
                // One scale value is passed for both axes, so the content scales uniformly between
                // 0.8 and 1.0 while its alpha fades.
                Modifier2 result = LayerModifiers.applyLayer(modifier, ((Number) scale.state.getValue()).floatValue(), ((Number) scale.state.getValue()).floatValue(), ((Number) alpha.state.getValue()).floatValue(), 0.0f, null, 131064);
                composer5.endGroup(false);
                return result;
        }
    }
}
