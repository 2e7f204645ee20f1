package unnamed;

/**
 * Single-argument callback; each implementation decides what it returns.
 */
public interface ValueConsumer extends SuspendCallable {
    Object accept(Object obj);

    /** The same call under the name most screens use. */
    default Object apply(Object obj) {
        return accept(obj);
    }
}
