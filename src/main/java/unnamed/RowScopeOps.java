package unnamed;

/** The modifiers of a row's children. */
public final class RowScopeOps {
    private RowScopeOps() {
    }

    /** The child takes this share of the row's width left over, filling it. */
    public static ComposeModifier weight(Modifier2 modifier, float weight) {
        return modifier.then(new Weight(weight, true));
    }
}
