package unnamed;

/**
 * A value computed once by its initializer on first use (Kotlin's lazy): under the synchronized
 * mode the initializer runs once, under publication it may run on several threads at once but one
 * result is kept, and under none there is no locking. It serves each of the program's lazy names.
 */
public final class LazyHolder implements LazyRef, si1, Lazy {
    private final kotlin.Lazy<Object> lazy;

    /** A lazy value whose initializer runs once, under a lock. */
    public LazyHolder(kotlin.jvm.functions.Function0<?> initializer) {
        this(null, initializer);
    }

    /**
     * A lazy value under a thread-safety mode, given as any of the program's mode enums (their
     * constants are named as Kotlin's LazyThreadSafetyMode); null means synchronized.
     */
    public LazyHolder(Object mode, kotlin.jvm.functions.Function0<?> initializer) {
        kotlin.LazyThreadSafetyMode kotlinMode = mode == null ? kotlin.LazyThreadSafetyMode.SYNCHRONIZED
                : kotlin.LazyThreadSafetyMode.valueOf(((Enum<?>) mode).name());
        this.lazy = kotlin.LazyKt.lazy(kotlinMode, (kotlin.jvm.functions.Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
