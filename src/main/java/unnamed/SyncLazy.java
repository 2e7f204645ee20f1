package unnamed;

/** A value computed once, on first use, under this object's lock (Kotlin's lazy with SYNCHRONIZED). */
public final class SyncLazy implements LazyValue {
    private Action initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public SyncLazy(Action initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (this.initialized) {
            return this.value;
        }
        synchronized (this) {
            if (!this.initialized) {
                this.value = this.initializer.invoke();
                this.initialized = true;
                // The initializer is not needed again and may hold on to large captures.
                this.initializer = null;
            }
            return this.value;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }
}
