package unnamed;

/** A state read by its value (getValue), under the name the quick-action editor and CommonUtils read states by. */
public interface StateValue extends ObservableValue {
}
