package unnamed;

/** Column measure policies, under the name the add-word screen asks for them by (see ColumnMeasure). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy columnMeasure(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnMeasure.create(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
