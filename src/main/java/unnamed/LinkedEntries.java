package unnamed;

/**
 * An immutable set that keeps insertion order (kotlinx's PersistentOrderedSet): each element maps
 * to its neighbours ({@link LinkPair}) in map, and first and last name the ends.
 */
public final class LinkedEntries {
    public static final LinkedEntries EMPTY = new LinkedEntries(WindowBoundsProvider.END_MARKER, WindowBoundsProvider.END_MARKER, TrieMap.EMPTY);

    public final Object first;
    public final Object last;
    public final TrieMap map;

    public LinkedEntries(Object first, Object last, TrieMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }
}
