package unnamed;

/**
 * The prefetch handle of a lazy layout: the item content factory, the subcomposition that
 * precomposes items, and the scheduler that runs the work. It stays {@link #active} until the
 * layout leaves (CleanupTask kind 8), after which no work it queued may run.
 */
public final class Binding2 {
    public final ComposableCache itemContentFactory;
    public final Object subcomposition;
    public final Scope scheduler;
    public boolean active = true;

    public Binding2(ComposableCache itemContentFactory, Object subcomposition, Scope scheduler) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposition = subcomposition;
        this.scheduler = scheduler;
    }
}
