package unnamed;

/** The row measure policy as the j21 files ask for it; see RowPolicy. */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowPolicy a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
