package unnamed;

/** The empty int-keyed map (Kotlin's emptyIntObjectMap); nothing may put into it. */
public final class EmptyCaches {
    public static final Cache EMPTY = new Cache(0);

    private EmptyCaches() {
    }
}
