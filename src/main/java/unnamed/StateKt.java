package unnamed;

/** The row measure policy under the name some screens ask for it by (held as a State); see RowPolicies. */
public final class StateKt {
    private StateKt() {
    }

    public static RowPolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
