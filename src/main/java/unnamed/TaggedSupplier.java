package unnamed;

/**
 * Initial values of remembered states, by kind (8: the topic chooser's selected topic id, a state
 * that starts with no topic selected).
 */
public final class TaggedSupplier implements Action {
    public final byte kind;

    public TaggedSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        return StateFactory.mutableStateOf(null);
    }
}
