package unnamed;

/** The state policies under the name the j21 files read them by: {@code u} is structural equality. */
public final class SnapshotPolicies {
    public static final EqualityPolicy u = EqualityPolicy.STRUCTURAL;

    private SnapshotPolicies() {
    }
}
