/*
 * A value pair for one transition segment, compared by both ends, so two segments with equal start
 * and equal target count as the same.
 */
package unnamed;

/** The segment a transition runs: from its initial state to its target state. */
public final class TransitionTarget {
    public final Object initialState;
    public final Object targetState;

    public TransitionTarget(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransitionTarget
                && Layouts.areEqual(this.initialState, ((TransitionTarget) other).initialState)
                && Layouts.areEqual(this.targetState, ((TransitionTarget) other).targetState);
    }

    @Override
    public int hashCode() {
        // Order matters here: with hashes 1 and 2 the result is 31*1+2=33, and swapped it is
        // 31*2+1=63; a null end counts as 0.
        return 31 * (this.initialState != null ? this.initialState.hashCode() : 0)
                + (this.targetState != null ? this.targetState.hashCode() : 0);
    }
}
