package unnamed;

/** An item that KeyComparator's variants 0 to 2 order by a key of its own. */
public interface CacheCursorWindow {
    Object getKey();
}
