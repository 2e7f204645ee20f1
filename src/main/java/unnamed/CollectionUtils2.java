package unnamed;

/** Collection errors under the name the topic preview's policy raises them by. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** An empty collection had no item to give. */
    public static void failNoSuchElement() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }
}
