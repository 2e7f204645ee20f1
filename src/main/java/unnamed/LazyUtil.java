package unnamed;

/** Makes lazily computed values (Kotlin's lazy) for the callers that ask by this name. */
public final class LazyUtil {
    private LazyUtil() {
    }

    public static LazyValue create(Action initializer) {
        return new SyncLazy(initializer);
    }
}
