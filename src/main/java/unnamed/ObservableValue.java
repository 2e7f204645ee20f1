package unnamed;

/**
 * A readable state under the name the transitions and the sync screen hold it by; every
 * {@link MutableFlag} (so every mutable state) is one.
 */
public interface ObservableValue {
    Object getValue();
}
