package unnamed;

/** Runs a lazy layout's prefetch requests (one a view, kept in the view's compose_prefetch_scheduler tag). */
public interface PrefetchRunner extends Scope {
}
