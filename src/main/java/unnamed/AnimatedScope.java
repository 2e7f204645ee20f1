package unnamed;

/**
 * The scope a pack's sources (PackSourcesSection) are composed in; every {@link ColumnScope} is one
 * (the pack page's column).
 */
public interface AnimatedScope {
}
