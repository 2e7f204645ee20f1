package unnamed;

/**
 * The prefetch state of a lazy layout (which items to compose ahead of being shown). The host
 * composes a lazy list's items as they are laid out, so there is nothing to schedule ahead.
 */
public final class PrefetchState extends Registry {
}
