package unnamed;

/**
 * Base of the snapshot state objects: they keep their value in records ({@link #a} is the first,
 * {@link #d} puts a new one first, {@link #b} merges conflicting writes) and carry the policy that
 * decides whether a new value is the same as the old one ({@link #e}, {@link #getProvider}).
 */
public abstract class SnapshotStateBase {
    public abstract SnapshotRecord a();

    public abstract SnapshotRecord b(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied);

    public abstract void d(SnapshotRecord record);

    public abstract EqualityPolicy e();

    public final ProviderValue getProvider() {
        return e();
    }
}
