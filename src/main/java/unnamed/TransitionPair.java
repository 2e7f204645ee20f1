package unnamed;

/** A target with the value waiting behind it, as the pair transform of animated content sees them. */
public final class TransitionPair {
    public final TransitionScope scope;
    public final Object target;
    public final Object pending;

    public TransitionPair(TransitionScope scope, Object target, Object pending) {
        this.scope = scope;
        this.target = target;
        this.pending = pending;
    }
}
