package unnamed;

/**
 * A {@link State} that can be set: the name most files give a mutable state. Setting a different
 * value invalidates every restart scope that read it; the {@link Recomposer} then composes those
 * scopes again on the main looper. It is each of the other names of a state too, so that one
 * state object passes under all of them.
 */
public interface MutableState<T> extends ValueState<T>, cz1, o52, MutableState2, Flag, MutableFlag<T>, MutableValueState, StateRef, MutableStateRef,
        ObservedState, ValueCell {
    @Override
    T getValue();
}
