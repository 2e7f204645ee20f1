package unnamed;

/** A {@link MutableValue} under the name the j21 files give a mutable state. */
public interface cz1 extends MutableValue, ReadOnlyState {
}
