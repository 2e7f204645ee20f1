package unnamed;

/** Helpers that the program reaches under this name; here, its lazy values. */
public final class DrawHelper {
    private DrawHelper() {
    }

    /** A value computed by the initializer on first use, under the given mode. */
    public static LazyHolder lazy(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }

    /** Another name for {@link #lazy}. */
    public static LazyHolder lazyOf(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }
}
