package unnamed;

/** Weights of a row's children under the name VisionSheetContent asks for them by. */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    /** A child taking weight shares of the row's free width (RowScopeOps.weight on the plain Modifier). */
    public static ComposeModifier weight(Object scope, float weight) {
        return RowScopeOps.weight(IdentityModifier.INSTANCE, weight);
    }
}
