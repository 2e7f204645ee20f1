package unnamed;

/** The set of running recomposers, as a state flow of an immutable ordered set (see {@link TextUtils#removeKey}). */
public final class LinkedRegistry {
    public static final StateFlowCell state = StateFactory.create(LinkedEntries.EMPTY);

    private LinkedRegistry() {
    }
}
