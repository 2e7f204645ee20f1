package unnamed;

/** Column measure policies as the p71 files ask for them. */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static ColumnLayoutPolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicyFactory.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
