package unnamed;

/**
 * A callback run with no arguments: {@link ConfigChangeView} runs it when the configuration
 * changes.
 */
public interface ConfigChangeCallback {
    void run();
}
