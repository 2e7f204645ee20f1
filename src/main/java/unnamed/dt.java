package unnamed;

import java.util.List;

/**
 * Material composables as the j21 files call them: v the icon (a drawable resource in a square of
 * a size in dp, tinted with the given colour, else the local content colour; default mask bit 2
 * leaves the modifier, bit 4 the tint at its default) and l the horizontal divider (a line of a
 * thickness in dp across the width; bit 1 leaves the thickness at 1 dp, bit 2 the colour at the
 * outline colour); c a row of content.
 */
public final class dt {
    private static final int ICON_KEY = -1142959010;
    private static final int DIVIDER_KEY = 1562471785;
    /** The divider colour where none is given: the light theme's outline variant. */
    private static final long DIVIDER_COLOR = ColorValue.fromArgb(0xffcac4d0);

    private static final MeasurePolicy EMPTY_POLICY = new MeasurePolicy() {
        @Override
        public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
            return scope.createLayout(BitUtil.minWidth(constraints), BitUtil.minHeight(constraints), EmptyMap.INSTANCE, null);
        }
    };

    private dt() {
    }

    public static void v(int drawableId, String contentDescription, Modifier2 modifier, float size, long tint, Composer composer, int changed,
            int defaults) {
        composer = composer.startRestartGroup(ICON_KEY);
        Modifier2 modifierValue = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        long tintValue = (defaults & 16) != 0 ? ((ColorValue) composer.consume(ContentColor.LOCAL)).value : tint;
        leaf(modifierValue.then(new SizeElement(size, size, size, size, true)).then(new IconElement(drawableId, tintValue)), composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBridge(drawableId, contentDescription, (nw1) modifier, size, tint, changed, defaults);
        }
    }

    public static void l(Modifier2 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(DIVIDER_KEY);
        Modifier2 modifierValue = (defaults & 1) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        float thicknessValue = (defaults & 2) != 0 ? 1f : thickness;
        long colorValue = (defaults & 4) != 0 ? DIVIDER_COLOR : color;
        leaf(modifierValue.then(new FillElement(FillDirection.Horizontal, 1f))
                .then(new SizeElement(Float.NaN, thicknessValue, Float.NaN, thicknessValue, true))
                .then(new BackgroundElement(colorValue, null)), composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TimedAction(modifier, thickness, color, changed, defaults);
        }
    }

    /**
     * A row of the given row-scope content, its children centred across it (the word detail's top
     * bar actions: CollectionPanelContent).
     */
    public static void c(Modifier2 modifier, Object content, Composer composer, int changed) {
        KitNodes.row(Arrangements.START, Layouts.CENTER_VERTICALLY, modifier == null ? IdentityModifier.INSTANCE : modifier, composer);
        KitNodes.scoped(content, RowScopeInstance.a, composer, 6);
        composer.end(true);
    }

    /** Emits a layout node with no children that its modifier alone sizes and draws. */
    static void leaf(Modifier2 modifier, Composer composer) {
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
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, NodeUtil.materialize(composer, modifier));
        composer.endNode();
    }
}
