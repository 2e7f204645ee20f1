package unnamed;

/** The items of a lazy layout: each index's key and content type. */
public interface LazyLayoutItemProvider {
    Object getKey(int index);

    Object getContentType(int index);
}
