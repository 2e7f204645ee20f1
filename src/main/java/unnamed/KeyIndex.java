package unnamed;

/** The keys of a lazy layout's items by index. */
public interface KeyIndex {
    Object keyAt(int index);
}
