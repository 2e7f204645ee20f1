package unnamed;

/** Modifiers under the name some screens make them by; see ClickableKt. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** The chain made clickable (role: the accessibility role of the element, e.g. a button). */
    public static ComposeModifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, AccessibilityRole role, Action onClick, int mask) {
        return ClickableKt.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /**
     * A layout that composes its content while it measures (SubcomposeLayout). The host's runtime
     * has no subcomposition, so this plain stand-in emits the layout's node over the modifier
     * with nothing in it: it takes the smallest size its constraints allow. The host's lazy lists
     * compose their items directly instead (see LazyGridScope).
     */
    public static void subcomposeLayout(SubcompositionState state, Modifier2 modifier, BiCallback measure, Composer composer, int changed) {
        KitNodes.start(EMPTY_LAYOUT, modifier, composer);
        composer.end(true);
    }

    private static final MeasurePolicy EMPTY_LAYOUT = new MeasurePolicy() {
        @Override
        public MeasureResult measure(LayoutFactory scope, java.util.List measurables, long constraints) {
            return scope.createLayout(BitUtil.minWidth(constraints), BitUtil.minHeight(constraints), EmptyMap.INSTANCE, new ValueConsumer() {
                @Override
                public Object accept(Object placement) {
                    return Unit.INSTANCE;
                }
            });
        }
    };
}
