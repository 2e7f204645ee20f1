package unnamed;

/**
 * A state that can be read and set, under the name the sheet flags and drawing actions give it
 * (ConditionFlag, IndexedAction): a {@link MutableState} is one.
 */
public interface ValueCell extends ReadableValue, MutableValue {
}
