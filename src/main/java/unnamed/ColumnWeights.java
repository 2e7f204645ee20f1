package unnamed;

/** A column child's weight, under the name the add-word screen gives it: the rest of the column's height. */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier2 fillRemaining(Modifier2 modifier) {
        return modifier.then(new LayoutWeight(1.0F, true));
    }
}
