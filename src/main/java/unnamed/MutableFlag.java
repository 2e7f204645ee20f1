package unnamed;

/**
 * A {@link MutableValue} under the name the effects and tasks give the states they set. The Kotlin
 * files name its value's type ({@code MutableFlag<Boolean>}); the Java files name it bare.
 */
public interface MutableFlag<T> extends MutableValue, ObservableValue {
    @Override
    T getValue();
}
