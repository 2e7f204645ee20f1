/*
 * Composable body for one selectable item. It reads the current value of tabState and turns
 * "equals selected" into a fraction of 1 or 0, for both the current and the target value. It feeds
 * the two fractions to animateTransition together with indicator and the default motion spec. The
 * animation is reached through a remembered size-change callback on a start-aligned box node, and
 * content is then composed inside that node with selected. Every remembered value is keyed on
 * tabState or on the animation, so a new tabState rebuilds them all.
 */
package unnamed;

public final class SelectableItemContent extends SuspendLambda implements Function2 {
    public final ExitRecord tabState;
    public final Channel indicator;
    public final Object selected;
    public final ContentLambda content;

    public SelectableItemContent(ExitRecord tabState, Channel indicator, Object selected, ContentLambda content) {
        super(2);
        this.tabState = tabState;
        this.indicator = indicator;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Integer zero = 0;
        // Both bits of changed go to shouldExecute; when it declines, skipToGroupEnd below leaves
        // this group's slots untouched.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MotionSpec spec = FeedbackUiKt.defaultSpec;
            ExitRecord tabState = this.tabState;
            boolean seeking = tabState.isSeeking();
            StateHolder holder = tabState.state;
            SharedCompanion empty = ComposerSentinels.empty;
            Object current;
            // Outside seeking, the current value is read once per tabState and remembered. While
            // seeking it is read fresh on every run, and the empty replace group keeps the group
            // structure of the two branches distinct.
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                boolean stateChanged = composer.changed(tabState);
                current = composer.rememberedValue();
                if (stateChanged || current == empty) {
                    SnapshotHandle snapshot = PcmUtil.currentSnapshot();
                    ResultChannel observer;
                    if (snapshot != null) {
                        // The observer is captured before entering the non-observable section so
                        // it can be handed back on exit.
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    // The read of holder runs inside this section and the previous snapshot is
                    // restored in finally, so even a throwing read leaves the snapshot state as it
                    // was.
                    SnapshotHandle previous = PcmUtil.enterNonObservable(snapshot);
                    try {
                        current = holder.current();
                    } finally {
                        PcmUtil.exitNonObservable(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(current);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                current = holder.current();
            }
            composer.startReplaceGroup(1378811975);
            Object selected = this.selected;
            boolean isSelected = Comparisons.areEqual(current, selected);
            float unselected = 0.0F;
            // Example: with selected "A" and a current value of "A" the fraction is 1.0, and with
            // "B" it is 0.0, so the animation only runs between these two ends.
            float currentFraction = isSelected ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float initialValue = currentFraction;
            boolean targetChanged = composer.changed(tabState);
            Object targetState = composer.rememberedValue();
            if (targetChanged || targetState == empty) {
                // Variant 0 of TransitionStateLambda supplies the target state; the derived state
                // is rebuilt only when tabState changes.
                targetState = DerivedStates.derive(new TransitionStateLambda(tabState, (byte) 0));
                composer.updateRememberedValue(targetState);
            }
            Object target = ((ObservableState) targetState).getValue();
            composer.startReplaceGroup(1378811975);
            float targetFraction = Comparisons.areEqual(target, selected) ? 1.0F : unselected;
            composer.endGroup(false);
            Float targetValue = targetFraction;
            boolean segmentChanged = composer.changed(tabState);
            Object segmentState = composer.rememberedValue();
            if (segmentChanged || segmentState == empty) {
                // Variant 1 supplies the transition segment and is remembered under the same key.
                segmentState = DerivedStates.derive(new TransitionStateLambda(tabState, (byte) 1));
                composer.updateRememberedValue(segmentState);
            }
            TransitionSegment segment = (TransitionSegment) ((ObservableState) segmentState).getValue();
            composer.startReplaceGroup(955869654);
            composer.endGroup(false);
            // initialValue and targetValue are the boxed fractions from above, and the final 0 is
            // the changed value for the nested call.
            TransitionAnimation animation = RoundingUtil.animateTransition(tabState, initialValue, targetValue, indicator, spec, composer, 0);
            boolean animationChanged = composer.changed(animation);
            Object callback = composer.rememberedValue();
            // The callback is recreated only when animateTransition reports a changed animation,
            // so an unchanged animation keeps the same callback instance.
            if (animationChanged || callback == empty) {
                callback = new AnimationLambda(animation, (byte) 4);
                composer.updateRememberedValue(callback);
            }
            ResultChannel onSizeChanged = (ResultChannel) callback;
            UiModifier modifier = FeedbackUiKt.applyOnSizeChanged(BaseModifier.instance, onSizeChanged);
            MeasureRule measureRule = BoxLayouts.boxMeasureRule(Fsrs.startAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeCompanion.instance.getClass();
            // A new node is created only while inserting, and the existing one is reused
            // otherwise. The setters that follow run before content is composed into the node, and
            // endGroup(true) closes the node group.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.factory);
            } else {
                composer.useNode();
            }
            MathUtil.updateIfChanged(Fsrs.setMeasureRule, composer, measureRule);
            MathUtil.updateIfChanged(Fsrs.setLocalMap, composer, locals);
            MathUtil.setCurrentIndex(composer, keyHash);
            MathUtil.invokeEffect(composer, Fsrs.applyOnNode);
            MathUtil.updateIfChanged(Fsrs.setModifier, composer, materialized);
            // content receives selected and a changed value of 0.
            content.invoke(selected, composer, zero);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
