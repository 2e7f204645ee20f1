package unnamed;

/** A value of a transition as it moves (animateState): with no animation frames it is the target's. */
public final class TransitionAnimation {
    public final TransitionState transition;
    public final Object spec;

    public TransitionAnimation(TransitionState transition, Object spec) {
        this.transition = transition;
        this.spec = spec;
    }

    public Object getValue() {
        return this.transition.targetState.getValue();
    }
}
