package unnamed;

/** Row measure policies, under the name the add-word screen asks for them by. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasure rowMeasure(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowMeasure(horizontalArrangement, verticalAlignment);
    }
}
