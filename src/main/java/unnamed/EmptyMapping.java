package unnamed;

/** The empty map under the name the vision retry and the font statuses use: EmptyMap's one instance. */
public final class EmptyMapping extends EmptyMap {
    public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;

    private EmptyMapping() {
    }
}
