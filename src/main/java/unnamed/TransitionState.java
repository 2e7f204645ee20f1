package unnamed;

/**
 * A transition between the values of a state (Compose's updateTransition): the value shown now
 * ({@link #currentState}), the value asked for ({@link #targetState}) and one waiting behind it
 * ({@link #pendingState}, null when none). The screen host draws no animation frames, so a new
 * target is reached at once: the current state follows the target as soon as it is set.
 */
public final class TransitionState {
    public final TransitionValue currentState;
    public final MutableState targetState;
    public final MutableState pendingState;
    public final String label;
    private Object initialState;

    public TransitionState(Object initial, String label) {
        this.currentState = new TransitionValue(initial);
        this.targetState = StateFactory.mutableStateOf(initial);
        this.pendingState = StateFactory.mutableStateOf(null);
        this.label = label;
        this.initialState = initial;
    }

    /** Moves towards target; the previous value becomes the segment's start. */
    public void animateTo(Object target) {
        if (Layouts.areEqual(target, this.targetState.getValue())) {
            return;
        }
        this.initialState = this.currentState.value();
        this.targetState.setValue(target);
        this.currentState.set(target);
    }

    public TransitionTarget segment() {
        return new TransitionTarget(this.initialState, this.targetState.getValue());
    }
}
