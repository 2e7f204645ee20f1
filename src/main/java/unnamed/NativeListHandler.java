package unnamed;

/** Column measure policies under the name VisionSheetContent asks for them by. */
public final class NativeListHandler {
    private NativeListHandler() {
    }

    /** The measure policy of a column with this arrangement and alignment (ColumnPolicies.columnPolicy). */
    public static ColumnPolicy rememberLayout(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
