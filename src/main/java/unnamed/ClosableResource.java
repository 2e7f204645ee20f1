package unnamed;

/**
 * A resource that a disposal closes (CleanupTask kind 13); the same disposal shuts down an
 * executor that is handed in under this name.
 */
public interface ClosableResource extends AutoCloseable {
    @Override
    void close();
}
