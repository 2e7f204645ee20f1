package unnamed;

/**
 * The state of a layout that composes its content while it measures (a lazy layout), with the
 * policy that decides which item compositions are kept for reuse. The host has no subcomposition
 * (see LayoutModifiers.subcomposeLayout).
 */
public final class SubcompositionState {
    public final Object reusePolicy;

    public SubcompositionState(Object reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
