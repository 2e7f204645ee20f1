package unnamed;

/**
 * The slot of a lazy layout's prefetch state that holds its prefetch handle ({@link Binding2}):
 * Dispatcher2 kind 6 fills it while the layout is composed, CleanupTask kind 8 empties it again.
 */
public class Registry {
    public Binding2 binding;
}
