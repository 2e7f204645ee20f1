package unnamed;

/** A row child's weight, under the name the add-word screen gives it (see LayoutWeight). */
public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier2 weight(Modifier2 modifier, float weight) {
        return modifier.then(new LayoutWeight(weight, true));
    }
}
