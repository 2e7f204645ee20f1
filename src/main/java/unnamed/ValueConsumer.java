package unnamed;

/**
 * Single-argument callback; each implementation decides what it returns.
 */
public interface ValueConsumer extends SuspendCallable {
    Object accept(Object obj);
}
