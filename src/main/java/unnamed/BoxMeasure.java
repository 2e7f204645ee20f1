/*
 * Forwards to Columns.measurePolicy under four names, each passing the arrangement, alignment,
 * composer and changed flags straight through and returning whatever that call returns.
 */
package unnamed;

/** The column measure policy under the names some screens ask for it by here; see Columns. */
public final class BoxMeasure {
    private BoxMeasure() {
    }

    /**
     * The changed bitmask is handed on unaltered, so the caller's flags reach Columns as given.
     */
    public static ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnPolicy create(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnPolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
