package unnamed;

/**
 * A list item's prefetch request, which a {@link PrefetchEntry} pairs with its direction.
 * PrefetchEntry calls no member of it; PrefetchScheduler, which builds it, is not in the build.
 */
public class PrefetchRequest {
}
