package unnamed;

/**
 * Where a child of some size goes inside a space: align returns the child's offset (x in the high
 * 32 bits, y in the low 32) for sizes packed the same way (width high, height low).
 */
public interface bt {
    long align(long size, long space, LayoutDirection layoutDirection);
}
