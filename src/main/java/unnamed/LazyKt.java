package unnamed;

/** Making lazy values (Kotlin's lazy()). */
public final class LazyKt {
    private LazyKt() {
    }

    /** A value computed by the initializer on first use, under the given mode. */
    public static LazyHolder lazy(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }
}
