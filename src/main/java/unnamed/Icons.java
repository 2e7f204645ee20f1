package unnamed;

import java.util.List;

/**
 * The icon composable: a drawable resource in a square of the given size (dp), tinted with the
 * given colour, else the local content colour. The last int is the default mask: bit 2 leaves the
 * modifier, bit 4 the tint at its default.
 */
public final class Icons {
    private static final int KEY = -1142959010;

    private static final MeasurePolicy EMPTY_POLICY = new MeasurePolicy() {
        @Override
        public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
            return scope.createLayout(BitUtil.minWidth(constraints), BitUtil.minHeight(constraints), EmptyMap.INSTANCE, null);
        }
    };

    private Icons() {
    }

    public static void icon(final int drawableId, final String contentDescription, final Modifier2 modifier, final float size, final long tint,
            Composer composer, final int changed, final int defaults) {
        composer = composer.startRestartGroup(KEY);
        Modifier2 modifierValue = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        long tintValue = (defaults & 16) != 0 ? ((ColorValue) composer.consume(ContentColor.LOCAL)).value : tint;
        ComposeModifier chain = modifierValue.then(new SizeElement(size, size, size, size, true)).then(new IconElement(drawableId, tintValue));
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocalMap();
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, EMPTY_POLICY);
        Updater.set(ComposeUiNode.SET_LOCAL_MAP, composer, locals);
        Updater.set(ComposeUiNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, NodeUtil.materialize(composer, chain));
        composer.endNode();
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgFunction() {
                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    icon(drawableId, contentDescription, modifier, size, tint, (Composer) nextComposer, Composer.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
