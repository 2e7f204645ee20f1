package unnamed;

/**
 * The owner of the two item lists that an {@link ItemComparator} compares. The comparator only
 * keeps it; no member of it is called.
 */
public interface ItemOwner {
}
