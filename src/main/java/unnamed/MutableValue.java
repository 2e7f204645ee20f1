package unnamed;

/**
 * A state that can be set, under the name the add-word and list files give it. Setting a different
 * value invalidates every restart scope that read it. (Unlike {@link MutableState} it takes no type
 * argument, as the Kotlin files name it bare.)
 */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
