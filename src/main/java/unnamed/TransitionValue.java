package unnamed;

/** The state a transition shows now (its current state), read through a state so readers recompose. */
public final class TransitionValue {
    private final MutableState state;

    public TransitionValue(Object initial) {
        this.state = StateFactory.mutableStateOf(initial);
    }

    public Object value() {
        return this.state.getValue();
    }

    void set(Object value) {
        this.state.setValue(value);
    }
}
