package unnamed;

/**
 * The query callback slot of the database configuration (kind 28), which the builder fills with
 * this placeholder: no query callback is set, so nothing is called on it.
 */
public final class ExecutorConfig {
    public final byte kind;

    public ExecutorConfig(byte kind) {
        this.kind = kind;
    }
}
