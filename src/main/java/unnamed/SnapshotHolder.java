package unnamed;

/**
 * A value holder whose value a disposal clears (CleanupTask kind 14 sets it to null when its
 * composable leaves); the snapshot machinery names its lock and record reads under this name too.
 */
public interface SnapshotHolder {
    void setValue(Object value);
}
