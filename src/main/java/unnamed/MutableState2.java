package unnamed;

/**
 * A {@link MutableValue} under the name the sharing code and the locale flow give a mutable state.
 */
public interface MutableState2 extends MutableValue {
    /**
     * Sets {@code value}: unconditionally when {@code expected} is null, else only while the value
     * is still {@code expected}. Returns whether it was set.
     */
    default boolean updateState(Object expected, Object value) {
        if (expected != null && !java.util.Objects.equals(getValue(), expected)) {
            return false;
        }
        setValue(value);
        return true;
    }
}
