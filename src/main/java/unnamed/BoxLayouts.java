package unnamed;

/** Box measure policies, shared for the two most used alignments, and the empty Box. */
public final class BoxLayouts {
    private static final BoxMeasurePolicy TOP_START_POLICY = new BoxMeasurePolicy(Layouts.TOP_START, false);
    private static final BoxMeasurePolicy TOP_START_PROPAGATING = new BoxMeasurePolicy(Layouts.TOP_START, true);

    private BoxLayouts() {
    }

    /** The policy of a box that places its children by alignment. */
    public static BoxMeasurePolicy boxMeasure(bt alignment, boolean propagateMinConstraints) {
        if (Layouts.TOP_START.equals(alignment)) {
            return propagateMinConstraints ? TOP_START_PROPAGATING : TOP_START_POLICY;
        }
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy measurePolicy(bt alignment, boolean propagateMinConstraints) {
        return boxMeasure(alignment, propagateMinConstraints);
    }

    /** A box with no content: a node that takes its size from the modifier alone. */
    public static void box(Modifier2 modifier, Composer composer, int changed) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocalMap();
        ComposeModifier materialized = NodeUtil.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, TOP_START_POLICY);
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals);
        Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
        composer.endNode();
    }
}
