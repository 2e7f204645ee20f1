package unnamed;

/** A lazily made value that is closed when its composable leaves (CleanupTask kind 4). */
public interface ClosableValue {
    void close();
}
