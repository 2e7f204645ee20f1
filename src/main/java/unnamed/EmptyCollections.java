package unnamed;

/** The shared empty read-only collections. */
public final class EmptyCollections {
    public static final java.util.List LIST = NoItems.INSTANCE;

    private EmptyCollections() {
    }
}
