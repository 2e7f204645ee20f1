package unnamed;

import java.util.List;

/**
 * A box whose content is composed with the constraints it is measured under (BoxWithConstraints).
 * The host has no subcomposition, so the box's measure policy keeps the incoming constraints in a
 * remembered state that the content is composed from: the content comes in once the box has been
 * measured, and is composed again whenever the constraints change.
 */
public final class ConstraintBox {
    private static final int KEY = -1853046121;

    private ConstraintBox() {
    }

    /**
     * The box over modifier; content is a composable lambda of (ConstraintsScope, composer, changed),
     * placed at contentAlignment (top start when null) like a box's children.
     */
    public static void box(Modifier2 modifier, Object contentAlignment, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        StateHolder measured = (StateHolder) remembered;
        bt alignment = contentAlignment instanceof bt ? (bt) contentAlignment : Layouts.TOP_START;
        boolean alignmentChanged = composer.changed(alignment);
        Object policy = composer.rememberedValue();
        if (alignmentChanged || policy == ComposerConstants.EMPTY) {
            policy = new Policy(measured, BoxKt.boxMeasurePolicy(alignment, false));
            composer.updateRememberedValue(policy);
        }
        DensityScale density = (DensityScale) composer.consume(UiLocals.DENSITY);
        KitNodes.start((MeasurePolicy) policy, modifier != null ? modifier : IdentityModifier.INSTANCE, composer);
        Object constraints = measured.getValue();
        if (constraints != null) {
            ((ComposableBlock) content).invoke(new ConstraintsScope(density, (Long) constraints), composer, 0);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** The box's policy: keeps the constraints it is measured under, then measures as a box. */
    private static final class Policy implements MeasurePolicy {
        private final StateHolder measured;
        private final MeasurePolicy box;

        Policy(StateHolder measured, MeasurePolicy box) {
            this.measured = measured;
            this.box = box;
        }

        @Override
        public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
            Object last = this.measured.getValue();
            if (last == null || (Long) last != constraints) {
                this.measured.setValue(constraints);
            }
            return this.box.measure(scope, measurables, constraints);
        }
    }
}
