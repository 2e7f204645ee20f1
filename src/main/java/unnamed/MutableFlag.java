package unnamed;

/**
 * A {@link MutableValue} under the name the effects and tasks give the states they set. The Kotlin
 * files name its value's type ({@code MutableFlag<Boolean>}); the Java files name it bare. Every one is a
 * {@link StateValue}: the settings screens hold their states under that name; and a {@link ValueState}
 * (the reading steps read theirs so).
 */
public interface MutableFlag<T> extends MutableValue, ObservableValue, StateValue, ValueState<T> {
    @Override
    T getValue();
}
