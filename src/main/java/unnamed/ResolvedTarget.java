package unnamed;

/**
 * A target that has been resolved; {@link IndexedTarget} pairs one with its index. No member of it
 * is called.
 */
public interface ResolvedTarget {
}
