package unnamed;

/**
 * The policy of a mutable state ({@link ProviderHolder#getProvider()}): whether a new value counts as
 * the same as the current one, in which case setting it changes nothing and invalidates nothing.
 */
public interface ProviderValue {
    boolean equivalent(Object a, Object b);
}
