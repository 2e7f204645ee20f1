package unnamed;

/** Materializes a modifier for the node being emitted (see {@link NodeUtil#materialize}), under the name many composables call. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }

    /**
     * A vertical lazy grid (see {@link LazyGridScope#compose}): content adds the cells to the grid's
     * scope. columnSpacing lies between the columns and rowSpacing between the rows; the state, the
     * fling behaviour and the overscroll effect (null here) and the flag (false here) are not used by
     * the host's grid, which shows every cell in a vertical scroll.
     */
    public static void verticalGrid(GridColumns columns, Modifier2 modifier, Object state, ContentPadding contentPadding, Object columnSpacing,
            Object rowSpacing, Object flingBehavior, boolean flag, Object overscrollEffect, ValueConsumer content, Composer composer, int changed,
            int defaults) {
        LazyGridScope.compose(columns, modifier, contentPadding, rowSpacing, columnSpacing, content, composer);
    }
}
